/*
 * Builds and submits a publish form for receiving goods, filled from one of three sources: a
 * FindGoodsBean passed in the arguments, a local draft from GoodsHelper.queryCome, or, for a blank
 * form, the signed-in user as the first contact. Picker screens for address, time window, goods,
 * car condition, remarks, team member and images return through onActivityResult and write into
 * the fragment's fields. Those fields are later read both by submission and by draft saving. The
 * presenter owns the dynamic contact and pickup rows (nameList, phoneList, idList,
 * takingPhoneList); this fragment fills and reads them by index, so rows must be added before
 * their index is touched. A successful publish deletes the draft and finishes the activity, while
 * a SavesEvent either finishes at once or offers to save a draft.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.GridImageAdapter;
import com.drametor.mucktransportapp.bean.ContactBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.database.dao.GoodsDao;
import com.drametor.mucktransportapp.database.helper.GoodsHelper;
import com.drametor.mucktransportapp.di.component.DaggerComeComponent;
import com.drametor.mucktransportapp.event.PublishEvent;
import com.drametor.mucktransportapp.event.SavesEvent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.ComeContract;
import com.drametor.mucktransportapp.mvp.presenter.ComePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.EditActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SearchActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarConditionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.GoodsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.TeamManageActivity;
import com.drametor.mucktransportapp.utils.AndroidBug5497Workaround;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the MVP view for ComePresenter and as the image grid's add-picture listener, so picker
 * launches and selected-count updates both come back here.
 */
public class ComeFragment extends BaseFragment<ComePresenter> implements ComeContract.View, GridImageAdapter.onAddPicClickListener {


    @BindView(R.id.rl_deliver_address)
    RelativeLayout rlDeliverAddress;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.et_car_count)
    MyItemEditText etCarCount;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_goods_name)
    MyItemTextView tvGoodsName;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.tv_units)
    TextView tvUnits;
    @BindView(R.id.et_station_no)
    EditText etStationNo;
    @BindView(R.id.et_remark_content)
    TextView etRemarkContent;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_taking)
    LinearLayout llTaking;
    @BindView(R.id.rb_payment)
    RadioButton rbPayment;
    @BindView(R.id.rb_sell)
    RadioButton rbSell;
    @BindView(R.id.rb_absorptive)
    RadioButton rbAbsorptive;
    @BindView(R.id.rg_deal_type)
    RadioGroup rgDealType;
    @BindView(R.id.btn_sure_post)
    Button btnSurePost;
    @BindView(R.id.tv_position_address)
    TextView tvPositionAddress;
    @BindView(R.id.tv_add_taking)
    TextView tvAddTaking;
    @BindView(R.id.tv_add_contact)
    TextView tvAddContact;
    @BindView(R.id.iv_select_arrow)
    ImageView ivSelectArrow;
    @BindView(R.id.ll_car_condition)
    LinearLayout llCarCondition;
    @BindView(R.id.lv_send_goods_img)
    RecyclerView lvSendGoodsImg;
    /**
     * Holds the uploaded image URLs shown in the grid; its data is joined into send_goods_img on
     * publish and on draft save.
     */
    public GridImageAdapter sendImageAdapter;
    @BindView(R.id.view_dot)
    View viewDot;
    /**
     * Set from the address search as province, city and district names joined together, or
     * restored from a bean or draft.
     */
    private String purpose_title = "";
    /**
     * Empty until the time picker returns; publish treats an empty value as not chosen.
     */
    private String startTime = "";
    private String endTime = "";
    private String send_goods_img = "";
    /**
     * Null until a unit is chosen, restored, or defaulted by loadUnit; publish refuses to continue
     * while it is null.
     */
    private Unit unit;
    /**
     * Permission flags written by loadJurisdiction and read by check().
     */
    boolean isOrder;
    boolean isGoods;
    boolean isCar;
    private boolean isAbsorptive;
    private boolean is_cash_pledge;

    double purpose_latitude;

    double purpose_longitude;

    /**
     * Null means no goods type has been chosen; publish refuses to continue while it is null.
     */
    private GoodsTypeBean goodsTypeBean;
    private List<Unit> unitList;
    /**
     * Set only by the car-condition picker, so a condition restored into tvCarCondition leaves it
     * empty; only the SavesEvent emptiness test reads it.
     */
    String condition = "";
    /**
     * District name; if it is still empty at publish time it falls back to
     * LocationManeger.getAreas().
     */
    private String areas = "";
    /**
     * String copies of goods and unit used when building the draft; save() refreshes them from
     * goodsTypeBean and unit whenever those are non-null.
     */
    private String goodsId = "";
    private String goodsName = "";
    private String unitId = "";
    private String unitName = "";
    private String purpose_address = "";
    private String purpose_province;
    private String purpose_city;
    private String purpose_areas;
    private String province;
    private String city;

    /**
     * Creates the fragment without arguments, so initData takes the draft-or-blank path.
     */
    public static ComeFragment newInstance() {
        ComeFragment fragment = new ComeFragment();
        return fragment;
    }

    /**
     * Stores the bean under the "contact" key that initData reads back; a non-null bean also makes
     * a SavesEvent finish without offering to save.
     */
    public static ComeFragment newInstance(FindGoodsBean findGoodsBean) {
        ComeFragment fragment = new ComeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("contact", findGoodsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter through Dagger; this must run before initData, which calls the
        // presenter straight away.
        DaggerComeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Non-null when editing an existing entry; it decides which restore path initData takes and
     * how loadUnit and SavesEvent behave.
     */
    FindGoodsBean findGoodsBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_come, container, false);
    }

    /**
     * Configures the inputs, starts the unit request, restores state from the bean, the draft, or
     * the signed-in user, then adds one pickup row and attaches the price watcher.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // Car count accepts only digits and at most 5 characters; publish then narrows it to 1
        // through 200.
        etCarCount.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        etCarCount.getTv_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // Unit loading finishes later in loadUnit, which checks the bean and draft so that a
        // restored unit is not replaced by the default.
        mPresenter.unit();
        AndroidBug5497Workaround.assistActivity(getActivity());

        sendImageAdapter = new GridImageAdapter(getActivity(), this, 2);
        lvSendGoodsImg.setAdapter(sendImageAdapter);
        // Lays the image grid out in 3 columns.
        lvSendGoodsImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        if (getArguments() != null)
            findGoodsBean = getArguments().getParcelable("contact");
        if (findGoodsBean != null) {
            // The name label is shown only when there is a title to display.
            if (!TextUtils.isEmpty(findGoodsBean.getOutset_title()))
                tvPositionName.setVisibility(View.VISIBLE);
            // Maps the stored money_type string back to a radio button; any other value leaves the
            // layout's default selection.
            if (findGoodsBean.getMoney_type().equals("payment")) {
                rbPayment.setChecked(true);
            } else if (findGoodsBean.getMoney_type().equals("freight")) {
                rbSell.setChecked(true);
            } else if (findGoodsBean.getMoney_type().equals("processingFee")) {
                rbAbsorptive.setChecked(true);
            }
            tvPositionName.setText(findGoodsBean.getOutset_title());
            tvPositionAddress.setText(findGoodsBean.getOutset_address());
            // In this path the bean's outset_* values fill the fragment's purpose_* fields.
            purpose_title = findGoodsBean.getOutset_title();
            purpose_address = findGoodsBean.getOutset_address();
            purpose_latitude = findGoodsBean.getOutset_latitude();
            purpose_longitude = findGoodsBean.getOutset_longitude();
            province = findGoodsBean.getProvince();
            city = findGoodsBean.getCity();
            tvGoodsName.setMsg(findGoodsBean.getGoods_name());
            goodsId = "" + findGoodsBean.getGoods_id();
            goodsName = findGoodsBean.getGoods_name();
            if (!TextUtils.isEmpty("" + findGoodsBean.getGoods_id())) {
                // Rebuilds a GoodsTypeBean from the stored id and name so that publish validation
                // sees the goods as already chosen.
                goodsTypeBean = new GoodsTypeBean(findGoodsBean.getGoods_name(), Integer.valueOf("" + findGoodsBean.getGoods_id()), 0);
            }
            unitName = findGoodsBean.getUnit_name();
            unitId = "" + findGoodsBean.getUnit_id();
            tvUnits.setText(findGoodsBean.getUnit_name());
            if (!TextUtils.isEmpty(unitId)) {
                // Rebuilds the Unit from the stored id and name so that publish validation and
                // loadUnit treat the unit as chosen.
                unit = new Unit();
                unit.setUnit(findGoodsBean.getUnit_name());
                unit.setId(Integer.valueOf("" + findGoodsBean.getUnit_id()));
            }
            etInputMoney.setText("" + findGoodsBean.getUnit_price());
            etCarCount.setMsg("" + findGoodsBean.getCar_number());
            areas = findGoodsBean.getAreas();
            tvCarCondition.setText(findGoodsBean.getCar_claim());
            etRemarkContent.setText(findGoodsBean.getRemarks());
            etStationNo.setText(findGoodsBean.getDelivery_contact_radio());
            send_goods_img = findGoodsBean.getDelivery_img();
            List<ContactListBean> list = findGoodsBean.getDelivery_contact().getContactList();
            // Each addContactView call appends one row and grows the presenter's lists, so index i
            // exists before the set calls on the same pass; swapping the order would index past
            // the end.
            for (int i = 0; i < list.size(); i++) {
                mPresenter.addContactView(getActivity(), llContact);
                mPresenter.nameList.get(i).setText(list.get(i).getContactName());
                mPresenter.phoneList.get(i).setText(list.get(i).getPhone());
                mPresenter.idList.set(i, list.get(i).getId());
            }
            // Splits the stored joined image string back into a list for the grid.
            sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
            purpose_province = findGoodsBean.getPurpose_province();
            purpose_city = findGoodsBean.getPurpose_city();
            purpose_areas = findGoodsBean.getPurpose_areas();
        } else {
            // With no bean, a saved draft takes precedence over a blank form.
            GoodsDao dao = GoodsHelper.queryCome();
            if (dao != null) {
                if (!TextUtils.isEmpty(dao.getPurpose_title()))
                    tvPositionName.setVisibility(View.VISIBLE);
                if (dao.getMoney_type().equals("payment")) {
                    rbPayment.setChecked(true);
                } else if (dao.getMoney_type().equals("freight")) {
                    rbSell.setChecked(true);
                } else if (dao.getMoney_type().equals("processingFee")) {
                    rbAbsorptive.setChecked(true);
                }
                tvPositionName.setText(dao.getPurpose_title());
                tvPositionAddress.setText(dao.getPurpose_address());
                purpose_title = dao.getPurpose_title();
                purpose_address = dao.getPurpose_address();
                purpose_latitude = dao.getPurpose_latitude();
                purpose_longitude = dao.getPurpose_longitude();
                purpose_province = dao.getPurpose_province();
                purpose_city = dao.getPurpose_city();
                purpose_areas = dao.getPurpose_areas();
                province = dao.getProvince();
                city = dao.getCity();
                tvGoodsName.setMsg(dao.getGoods_name());
                goodsId = dao.getGoods_id();
                goodsName = dao.getGoods_name();
                if (!TextUtils.isEmpty(dao.getGoods_id())) {
                    goodsTypeBean = new GoodsTypeBean(dao.getGoods_name(), Integer.valueOf("" + dao.getGoods_id()), 0);
                }
                unitName = dao.getUnit_name();
                unitId = dao.getUnit_id();
                tvUnits.setText(dao.getUnit_name());
                if (!TextUtils.isEmpty(unitId)) {
                    unit = new Unit();
                    unit.setUnit(dao.getUnit_name());
                    unit.setId(Integer.valueOf("" + dao.getUnit_id()));
                }
                etInputMoney.setText(dao.getUnit_price());
                etCarCount.setMsg(dao.getCar_number());
                areas = dao.getAreas();
                tvCarCondition.setText(dao.getCar_claim());
                etRemarkContent.setText(dao.getRemarks());
                etStationNo.setText(dao.getDelivery_contact_radio());
                send_goods_img = dao.getDelivery_img();
                // Draft contacts are stored as a JSON string and parsed back with fastjson before
                // rows are rebuilt.
                ContactBean contactBean = JSONObject.parseObject(dao.getDelivery_contact(), ContactBean.class);
                List<ContactListBean> list = contactBean.getContactList();
                for (int i = 0; i < list.size(); i++) {
                    mPresenter.addContactView(getActivity(), llContact);
                    mPresenter.nameList.get(i).setText(list.get(i).getContactName());
                    mPresenter.phoneList.get(i).setText(list.get(i).getPhone());
                    mPresenter.idList.set(i, list.get(i).getId());
                }
                sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
            } else {
                // On a blank form, one contact row is prefilled with the signed-in user's name and
                // phone and the permission id.
                mPresenter.addContactView(getActivity(), llContact);
                mPresenter.nameList.get(0).setText(AuthManager.getAuth().getName());
                mPresenter.phoneList.get(0).setText(AuthManager.getAuth().getPhone());
                mPresenter.idList.set(0, "" + AuthManager.getPermission().getId());
            }
        }

        // One pickup row is always added, whichever restore path ran.
        mPresenter.addTakingView(getActivity(), llTaking);
        etInputMoney.addTextChangedListener(new TextWatcher() {
            private String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before each edit, so that an invalid edit can be reverted
                // to it.
                beforeString = etInputMoney.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is allowed while typing; the check for a missing price happens at
                // publish.
                if (TextUtils.isEmpty(s.toString())) return;
                // A leading dot is rejected by restoring the previous text.
                if (s.toString().startsWith(".")) {
                    etInputMoney.setText(beforeString);
                    return;
                }
                // Values of 30000 or more are reverted with a toast and the cursor is moved to the
                // end; for example, typing a 0 after "3000" gives "30000", which reverts to
                // "3000".
                if (Double.valueOf(s.toString()) >= 30000) {
                    MyToast.show("单价不能操作3万");
                    etInputMoney.setText(beforeString);
                    etInputMoney.setSelection(beforeString.length());
                    return;
                }
                // Limits the price to two decimals: for "12.345", len is 6 and dotIndex is 2, so 6
                // - 2 = 4 > 3 and the text is cut to substring(0, 5), "12.34", with the cursor at
                // 5.
                int len = s.toString().length();
                int dotIndex = s.toString().indexOf(".");
                if (dotIndex != -1) {
                   if (s.toString().substring(dotIndex + 1, len).indexOf(".") != -1) {
                        etInputMoney.setText(beforeString);
                    } else if (len - dotIndex > 3) {
                        etInputMoney.setText(s.toString().substring(0, dotIndex + 3));
                        etInputMoney.setSelection(dotIndex + 3);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Routes every click on the form's controls by view id.
     */
    @OnClick({R.id.rl_deliver_address, R.id.ll_select_time, R.id.tv_add_taking, R.id.tv_add_contact, R.id.btn_sure_post, R.id.tv_goods_name,
            R.id.tv_units, R.id.et_remark_content, R.id.ll_car_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure_post:
                // The real-name check runs first; the dialog's right button saves a draft (which
                // finishes the activity) and then opens RoleActivity.
                if (AuthManager.getAuth().getIs_real()!=1) {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "请先进行实名认证", "暂不", "去认证", null,
                            new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    save();
                                    UIUtils.jumpToPage(RoleActivity.class);
                                }
                            });
                    return;
                }
                // Checks run in a fixed order; the first failure shows its toast and returns, so
                // each press shows one message.
                if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                    MyToast.show("请输入装货地点名称");
                    return;
                }
                if (TextUtils.isEmpty(tvPositionAddress.getText().toString())) {
                    MyToast.show("请选择发货地址");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    MyToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    MyToast.show("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(etCarCount.getMsg())) {
                    MyToast.show("请输入车辆数量");
                    return;
                }
                // Car count must be in the range 1 through 200; for example "0" hits the first
                // check and "250" the second.
                if (Double.valueOf(etCarCount.getMsg()) <= 0) {
                    MyToast.show("车辆数量不能为0");
                    return;
                }
                if (Double.valueOf(etCarCount.getMsg()) > 200) {
                    MyToast.show("车辆数量不能超过200");
                    return;
                }
                // Reads the condition from the text view, so a condition restored from a bean or
                // draft passes.
                String real_condition = tvCarCondition.getText().toString();
                if (TextUtils.isEmpty(real_condition)) {
                    MyToast.show("请选择车辆要求");
                    return;
                }
                if (goodsTypeBean == null) {
                    MyToast.show("请选择货物类型");
                    return;
                }
                if (unit == null) {
                    MyToast.show("请选择单位");
                    return;
                }
                String price = etInputMoney.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    MyToast.show("请输入单价");
                    return;
                }
                // The price must be at least 0.01; "0.00" parses to 0.0 and is rejected.
                if (Double.valueOf(price) < 0.01) {
                    MyToast.show("单价不能小于0.01");
                    return;
                }
                String deliver_contact_no = etStationNo.getText().toString();
                if (TextUtils.isEmpty(areas))
                    areas = LocationManeger.getAreas();
                // Every contact row needs both a name and a phone.
                if (!contact()) return;
                if (!phone()) return;


                //  取出联系人信息
                String delivery_contact ="";
                // Builds one ContactListBean per row from the presenter's parallel lists, in row
                // order.
                List<ContactListBean> contactLists = new ArrayList<>();
                for(int i = 0;i<mPresenter.nameList.size();i++){
                    ContactListBean contactListBean  = new ContactListBean(mPresenter.nameList.get(i).getText().toString(),
                            mPresenter.phoneList.get(i).getText().toString(),mPresenter.idList.get(i));
                    contactLists.add(contactListBean);
                }
                List<ContactListBean> contactLists1 = new ArrayList<>();
                // Keeps the first occurrence of each entry, using ContactListBean's equality
                // through contains, so repeated rows are sent once.
                for (ContactListBean listBean:contactLists) {
                    if (!contactLists1.contains(listBean))
                        contactLists1.add(listBean);
                }

                ContactBean contactBean  = new ContactBean();
                contactBean.setContactList(contactLists1);
                delivery_contact = JSONObject.toJSONString(contactBean);
                // Defaults to "payment" when no radio button is checked.
                String money_type = "payment";
                if (rgDealType.getCheckedRadioButtonId() == R.id.rb_payment) {
                    money_type = "payment";
                } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_sell) {
                    money_type = "freight";
                } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_absorptive) {
                    money_type = "processingFee";
                }

                String remark = etRemarkContent.getText().toString();
                // The remark is checked for emoji after contacts are gathered but before anything
                // is sent.
                if (UIUtils.containsEmoji(remark)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                //  提货联系人
                List<String> takingPhoneList = new ArrayList<>();
                // Pickup phone numbers come from the presenter's pickup rows, in order, and are
                // joined into a single string for the request.
                for(int i = 0;i<mPresenter.takingPhoneList.size();i++){
                    takingPhoneList.add(mPresenter.takingPhoneList.get(i).getText().toString());
                }
                // Images are re-joined from the adapter so that uploads arriving after restore are
                // included.
                send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
                mPresenter.publishTask(1, purpose_title, purpose_address, startTime, endTime, purpose_longitude
                        , purpose_latitude, etCarCount.getMsg(), real_condition,
                        goodsTypeBean.getId() + "", goodsTypeBean.getGoods_name(), unit.getId() + "", unit.getUnit(), price, money_type,
                        delivery_contact, remark, deliver_contact_no,
                        areas, province, city, send_goods_img, purpose_province, purpose_city, purpose_areas,UIUtils.getStringSplitValue(takingPhoneList));
                break;
            case R.id.rl_deliver_address:
                // The result is handled under SEARCHREQUESTCODE in onActivityResult.
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), AppConstants.SEARCHREQUESTCODE);
                break;
            case R.id.ll_select_time:
                startActivityForResult(new Intent(getActivity(), TimeActivity.class), 1003);
                break;
            case R.id.tv_add_contact:
                // Caps contacts at 3 rows.
                if (mPresenter.nameList.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactView(getActivity(), llContact);
                break;
            case R.id.tv_add_taking:

                mPresenter.addTakingView(getActivity(), llTaking);
                break;
            case R.id.tv_goods_name:
                Intent intent = new Intent(getActivity(), GoodsActivity.class);
                startActivityForResult(intent, 1004);
                break;
            case R.id.tv_units:
                // Ignores the tap until loadUnit has delivered a non-empty list.
                if (unitList == null || unitList.size() == 0) return;
                mPresenter.showUnit(getActivity(), unitList);
                break;
            case R.id.ll_car_condition:
                startActivityForResult(new Intent(getActivity(), CarConditionActivity.class), 1006);
                break;
            case R.id.et_remark_content:
                Intent intent1 = new Intent(getActivity(), EditActivity.class);
                // Passes the current remark so the editor opens with it; the edited text comes
                // back under request code 10011.
                intent1.putExtra("extra", etRemarkContent.getText().toString());
                startActivityForResult(intent1, 10011);
                break;
        }
    }

    /**
     * Returns false and shows a toast at the first empty name; with no rows it returns true.
     */
    private boolean contact() {
        for (TextView textView : mPresenter.nameList) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                MyToast.show("请输入联系人姓名");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as contact() applied to the phone rows.
     */
    private boolean phone() {
        for (TextView textView : mPresenter.phoneList) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                MyToast.show("请输入联系人电话");
                return false;
            }
        }
        return true;
    }


    /**
     * Handles picker results only when resultCode is -1 (Activity.RESULT_OK), so a cancelled
     * picker leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode) {
                case AppConstants.SEARCHREQUESTCODE:
                    // The POI title becomes the address and its district the areas value; for
                    // province "A", city "B" and district "C" the name becomes "ABC".
                    PoiItem item = data.getParcelableExtra("extra");
                    purpose_address = item.getTitle();
                    areas = item.getAdName();
                    tvPositionAddress.setText(purpose_address);
                    purpose_title = item.getProvinceName() + item.getCityName() + item.getAdName();
                    tvPositionName.setVisibility(View.VISIBLE);
                    tvPositionName.setText(purpose_title);
                    purpose_latitude = item.getLatLonPoint().getLatitude();
                    purpose_longitude = item.getLatLonPoint().getLongitude();
                    province = item.getProvinceName();
                    city = item.getCityName();
                    break;
                case 1003:
                    // The picker's times get ":00" appended before formatting, and the display
                    // joins start and end with a separator.
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    tvSelectTime.setText(TimeUtils.getMMDDHHMM(startTime + ":00") + "至" + TimeUtils.getMMDDHHMM(endTime + ":00"));
                    // Hides the arrow once a time range has been chosen.
                    ivSelectArrow.setVisibility(View.GONE);
                    break;
                case 1004:
                    goodsTypeBean = data.getParcelableExtra("extra");
                    tvGoodsName.setMsg(goodsTypeBean.getGoods_name());
                    break;
                case 1006:
                    condition = data.getStringExtra("extra");
                    tvCarCondition.setText(condition);
                    break;
                case 1005:
                    //  OSS文件上传

                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : medias) {
                        paths.add(media.getPath());
                    }
                    OssUtils.upLoad(getActivity(), paths);
                    break;
                case 1009:
                    // The row position is echoed back from select(), so the matching contact row's
                    // id, name and phone are overwritten; a missing extra falls back to row 0.
                    EmployeeBean employeeCar = data.getParcelableExtra("extra");
                    int position = data.getIntExtra("position", 0);
                    mPresenter.idList.set(position, employeeCar.getId() + "");
                    mPresenter.nameList.get(position).setText(employeeCar.getName());
                    mPresenter.phoneList.get(position).setText(employeeCar.getPhone());
                    break;
                case 10011:
                    etRemarkContent.setText(data.getStringExtra("extra"));
                    break;
            }
        }

    }

    /**
     * Skips events when the fragment is not marked visible to the user; otherwise it appends the
     * uploaded URLs to the grid's existing list, or sets them when the grid is empty.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        if (!getUserVisibleHint()) return;
        if (sendImageAdapter.getData().size() <= 0) {
            sendImageAdapter.setList(event.getUrl());
        } else {
            List<String> list = sendImageAdapter.getData();
            list.addAll(event.getUrl());
            sendImageAdapter.setList(list);
        }
    }

    /**
     * Caches the unit list and defaults to its first entry only when neither a draft unit name nor
     * a bean unit id (non-zero) is present.
     */
    @Override
    public void loadUnit(List<Unit> unitList) {
        this.unitList = unitList;
        GoodsDao dao = GoodsHelper.queryCome();
        if (dao != null && !TextUtils.isEmpty(dao.getUnit_name())) return;
        if (findGoodsBean != null && findGoodsBean.getUnit_id() != 0) return;
        if (unitList.size() > 0) {
            unit = unitList.get(0);
            tvUnits.setText(unit.getUnit());
        }
    }

    /**
     * Choosing "其他" opens an input dialog; the custom unit keeps the picked unit's id but uses the
     * typed text as its name.
     */
    @Override
    public void onSucess(Unit unit) {
        if (unit.getUnit().equals("其他")) {
            ConfirmDialog.showDialog(getActivity(), 1, "自定义单位", "请输入", s -> {
                Unit unit1 = new Unit();
                unit1.setId(unit.getId());
                unit1.setUnit(s);
                this.unit = unit1;
                tvUnits.setText(s);
            });
        } else {
            this.unit = unit;
            tvUnits.setText(unit.getUnit());
        }
    }

    /**
     * After a successful publish, the draft is deleted, a PublishEvent is posted, and the activity
     * is finished.
     */
    @Override
    public void onSucess() {
        GoodsHelper.delCome();
        EventBus.getDefault().post(new PublishEvent());
        getActivity().finish();
    }

    /**
     * Opens team management to pick a member for contact row position; the position travels in the
     * bundle and returns under request code 1009.
     */
    @Override
    public void select(int position) {
        Intent intent = new Intent(getActivity(), TeamManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("status", 1);
        bundle.putInt("type", 0);
        bundle.putBoolean("extra", true);
        bundle.putBoolean("start", true);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1009);
    }

    /**
     * When an existing entry is being edited, the activity finishes without a draft; otherwise the
     * form is tested for changes before leaving.
     */
    @Subscribe
    public void onEvent(SavesEvent event) {
        if (findGoodsBean != null) {
            getActivity().finish();
            return;
        }
        // This local shadows the field and holds the displayed position name.
        String purpose_address = tvPositionName.getText().toString();
        String car_number = etCarCount.getMsg();
        String price = etInputMoney.getText().toString();
        String deliver_contact_no = etStationNo.getText().toString();
        String remark = etRemarkContent.getText().toString();

        List<ContactListBean> contactLists = new ArrayList<>();
        for(int i = 0;i<mPresenter.nameList.size();i++){
            ContactListBean contactListBean  = new ContactListBean(mPresenter.nameList.get(i).getText().toString(),
                    mPresenter.phoneList.get(i).getText().toString(),mPresenter.idList.get(i));
            contactLists.add(contactListBean);
        }
        ContactBean contactBean  = new ContactBean();
        contactBean.setContactList(contactLists);

        // Counts the form as untouched only when every field is empty, at most one contact row
        // exists and it is blank, the unit text still matches the first loaded unit (or no units
        // are loaded), and payment is checked; a prefilled contact name alone therefore leads to
        // the dialog.
        if (TextUtils.isEmpty(purpose_address) && TextUtils.isEmpty(this.purpose_title) && TextUtils.isEmpty(startTime) &&
                TextUtils.isEmpty(car_number) && TextUtils.isEmpty(condition) && goodsTypeBean == null && TextUtils.isEmpty(price) &&
                TextUtils.isEmpty(deliver_contact_no) && TextUtils.isEmpty(send_goods_img) && TextUtils.isEmpty(remark) && contactLists.size() <= 1 &&
                (contactLists.size() != 1 || TextUtils.isEmpty(contactLists.get(0).getPhone()) && TextUtils.isEmpty(contactLists.get(0).getContactName()))
                && !(unitList != null && unitList.size() > 0 && !tvUnits.getText().toString().equals(unitList.get(0).getUnit()))
                && rgDealType.getCheckedRadioButtonId() == R.id.rb_payment) {
            getActivity().finish();
        } else {
            // The left button leaves without saving; the right button calls save(), which finishes
            // the activity itself.
            ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否保存数据", "取消", "保存", new ConfirmDialog.OnLeftListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            getActivity().finish();

                        }
                    },
                    new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            save();
                        }
                    });
        }

    }

    /**
     * Writes the current form to the local draft without any validation; contacts are stored
     * without removing duplicates, then the activity is finished.
     */
    private void save() {
        String real_condition = tvCarCondition.getText().toString();
        String price = etInputMoney.getText().toString();
        String deliver_contact_no = etStationNo.getText().toString();
        List<ContactListBean> contactLists = new ArrayList<>();
        for(int i = 0;i<mPresenter.nameList.size();i++){
            ContactListBean contactListBean  = new ContactListBean(mPresenter.nameList.get(i).getText().toString(),
                    mPresenter.phoneList.get(i).getText().toString(),mPresenter.idList.get(i));
            contactLists.add(contactListBean);
        }
        ContactBean contactBean  = new ContactBean();
        contactBean.setContactList(contactLists);
        String money_type = "payment";
        if (rgDealType.getCheckedRadioButtonId() == R.id.rb_payment) {
            money_type = "payment";
        } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_sell) {
            money_type = "freight";
        } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_absorptive) {
            money_type = "processingFee";
        }
        String remark = etRemarkContent.getText().toString();
        // Refreshes the goods and unit strings only when a selection exists, so restored values
        // survive otherwise.
        if (goodsTypeBean != null) {
            goodsId = goodsTypeBean.getId() + "";
            goodsName = goodsTypeBean.getGoods_name();
        }
        if (unit != null) {
            unitId = unit.getId() + "";
            unitName = unit.getUnit();
        }
        // Re-joins the grid's image URLs into send_goods_img so the draft holds the current set.
        send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
        // Saves the draft, including contacts serialised as JSON, through GoodsHelper.saveCome so
        // that initData can restore it through queryCome.
        GoodsHelper.saveCome(new GoodsDao(0, "", "", 0, 0, purpose_title, purpose_address, startTime, endTime, purpose_longitude, purpose_latitude, "",
                etCarCount.getMsg(), real_condition, goodsId, goodsName, unitId, unitName, price, "", "", money_type, JSONObject.toJSONString(contactBean),
                "", remark, deliver_contact_no, "", areas, province, city, purpose_province, purpose_city, purpose_areas, send_goods_img, ""));
        getActivity().finish();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void loadJurisdiction(JurisdictionBean bean) {
        // Stores the permission bean and derives the role flags and the cash-pledge state from it;
        // a null bean leaves the previous flags as they are.
        if (bean == null) return;
        AuthManager.savePermission(bean);
        isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(bean.getPosition_id());
        isCar = AuthManager.isCar(bean.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(bean.getPosition_id());
        is_cash_pledge = bean.getIs_cash_pledge() != 0;
    }

    /**
     * Returns true only when the cash pledge is paid; otherwise it shows a payment dialog for
     * goods, car or absorptive roles, or a toast plus a permission refresh for order-only roles.
     */
    private boolean check() {
        if (!is_cash_pledge) {
            // 未交纳保证金
            if (isGoods || isCar || isAbsorptive) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
            } else {
                if (isOrder) {
                    MyToast.show("当前团队履约保证金异常,请联系老板处理");
                    // 重新获取权限信息
                    mPresenter.getJurisdiction();
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void onAddPicClick(int position) {
        // Asks the picker for the remaining slots out of 9; for example, with 4 images it allows 5
        // more, and the result returns under request code 1005.
        UIUtils.startPicker(this, 9 - sendCount, 1005);
    }

    /**
     * Selected-image count reported by the adapter through onCount and used to size the next pick.
     */
    private int sendCount = 0;

    @Override
    public void onCount(int count, int maxSelectNum) {
        sendCount = count;
    }
}
