/*
 * Collects and publishes an "arrive" (receiving-side) transport task: destination, time window,
 * vehicle count and requirement, goods type, unit, price, money type, contacts, taking phones and
 * images. The form is filled from a FindGoodsBean argument when one is given; otherwise from a
 * draft saved locally through GoodsHelper.queryArrive; otherwise it starts with one contact row
 * holding the logged-in user. Picker screens report back through onActivityResult, keyed by
 * request code. Uploaded image URLs arrive as an UploadEvent. The submit button validates the
 * fields in a fixed order and calls the presenter's publishTask with type 2; onSucess() then
 * deletes the draft and finishes. A SaveArriveEvent either closes the screen or offers to store
 * the form through save(). Contact rows live in the presenter's nameList, phoneList and idList,
 * which are parallel by index.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.drametor.mucktransportapp.di.component.DaggerArriveComponent;
import com.drametor.mucktransportapp.event.PublishEvent;
import com.drametor.mucktransportapp.event.SaveArriveEvent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.ArriveContract;
import com.drametor.mucktransportapp.mvp.presenter.ArrivePresenter;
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

import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View half of the arrive MVP pair. It also serves as the image grid's add-picture listener, so
 * grid clicks and size changes are reported here.
 */
public class ArriveFragment extends BaseFragment<ArrivePresenter> implements ArriveContract.View, GridImageAdapter.onAddPicClickListener {

    public static ArriveFragment newInstance() {
        return new ArriveFragment();
    }

    /**
     * Stores the bean under the key "contact", which initData reads back. Having this argument
     * switches the form to prefilled mode and makes a SaveArriveEvent close the screen without
     * saving a draft.
     */
    public static ArriveFragment newInstance(FindGoodsBean findGoodsBean) {
        ArriveFragment fragment = new ArriveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("contact", findGoodsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger supplies mPresenter here. This has to happen before initData, which calls the
        // presenter immediately.
        DaggerArriveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_arrive, container, false);
    }


    TextView tvSelectTime;
    LinearLayout llSelectTime;
    ImageView ivSelectArrow;
    TextView tvUnits;
    TextView tvPositionName;
    TextView tvPositionAddress;
    MyItemTextView tvGoodsName;
    TextView tvCarCondition;
    TextView etRemarkContent;
    LinearLayout llCarCondition;
    LinearLayout llTaking;
    TextView tvAddTaking;
    RadioGroup rgDealType;
    TextView tvAddContact;
    LinearLayout llContact;
    Button btnSurePost;
    MyItemEditText etCarCount;
    EditText etInputMoney;
    RadioButton rbSell;
    RadioButton rbPayment;
    RecyclerView lvSendGoodsImg;
    RadioButton rbAbsorptive;
    RelativeLayout rlDeliverAddress;
    /**
     * Defaults to empty strings rather than null, so the untouched-form check and publishTask get
     * "" until a location is chosen or restored.
     */
    private String purpose_title = "";
    private String purpose_address = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Stays 0.0 until a location search result, the argument or a draft supplies a coordinate.
     */
    double purpose_longitude;
    double purpose_latitude;
    /**
     * Image URLs joined into one string by UIUtils.getStringSplitValue. When the form is restored,
     * getListStringSplitValue splits it back into a list for the grid.
     */
    private String send_goods_img = "";
    View viewDot;
    EditText etStationNo;
    /**
     * Null until loadUnit runs. The units click returns early while it is null or empty.
     */
    private List<Unit> unitList;
    /**
     * Derived from the jurisdiction data in loadJurisdiction and read only by check().
     */
    private boolean is_cash_pledge;

    @Override
    public void initData(Bundle savedInstanceState) {

        AndroidBug5497Workaround.assistActivity(getActivity());
        // The car count accepts digits only, at most 5 characters. Submit still enforces the range
        // above 0 and up to 200.
        etCarCount.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        etCarCount.getTv_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        // The unit list arrives asynchronously in loadUnit. That method picks a default unit only
        // when neither the draft nor the argument already provides one.
        mPresenter.unit();

        // The grid shows 3 columns. onAddPicClick limits a single pick to 9 minus the current
        // image count.
        sendImageAdapter = new GridImageAdapter(getActivity(), this, 2);
        lvSendGoodsImg.setAdapter(sendImageAdapter);
        lvSendGoodsImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        if (getArguments() != null) {
            findGoodsBean = getArguments().getParcelable("contact");
        }
        //找车地点带过来
        if (findGoodsBean != null) {
            if (!TextUtils.isEmpty(findGoodsBean.getOutset_title())) {
                tvPositionName.setVisibility(View.VISIBLE);
            }
            // Maps the stored money type string to one radio button. Any other value leaves the
            // group's layout default checked.
            if (findGoodsBean.getMoney_type().equals("payment")) {
                rbPayment.setChecked(true);
            } else if (findGoodsBean.getMoney_type().equals("freight")) {
                rbSell.setChecked(true);
            } else if (findGoodsBean.getMoney_type().equals("processingFee")) {
                rbAbsorptive.setChecked(true);
            }
            tvPositionName.setText(findGoodsBean.getPurpose_title());
            tvPositionAddress.setText(findGoodsBean.getPurpose_address());
            purpose_title = findGoodsBean.getPurpose_title();
            purpose_address = findGoodsBean.getPurpose_address();
            purpose_latitude = findGoodsBean.getPurpose_latitude();
            purpose_longitude = findGoodsBean.getPurpose_longitude();
            province = findGoodsBean.getProvince();
            city = findGoodsBean.getCity();
            purpose_province = findGoodsBean.getPurpose_province();
            purpose_city = findGoodsBean.getPurpose_city();
            purpose_areas = findGoodsBean.getPurpose_areas();

            tvGoodsName.setMsg(findGoodsBean.getGoods_name());
            goodsName = findGoodsBean.getGoods_name();
            // Concatenating with "" gives a non-empty string whatever getGoods_id returns, so the
            // isEmpty test passes and a GoodsTypeBean is rebuilt in this branch.
            goodsId = "" + findGoodsBean.getGoods_id();
            if (!TextUtils.isEmpty("" + findGoodsBean.getGoods_id()))
                goodsTypeBean = new GoodsTypeBean(findGoodsBean.getGoods_name(), Integer.valueOf("" + findGoodsBean.getGoods_id()), 0);
            tvUnits.setText(findGoodsBean.getUnit_name());
            unitName = findGoodsBean.getUnit_name();
            // The same concatenation makes unitId non-empty, so a Unit is always rebuilt from the
            // argument.
            unitId = "" + findGoodsBean.getUnit_id();
            if (!TextUtils.isEmpty(unitId)) {
                unit = new Unit();
                unit.setUnit(findGoodsBean.getUnit_name());
                unit.setId(Integer.valueOf("" + findGoodsBean.getUnit_id()));
            }

            // Set before the price TextWatcher is attached at the end of initData, so restored
            // prices skip the watcher's checks.
            etInputMoney.setText("" + findGoodsBean.getUnit_price());
            etCarCount.setMsg("" + findGoodsBean.getCar_number());
            areas = findGoodsBean.getAreas();

            tvCarCondition.setText(findGoodsBean.getCar_claim());
            etRemarkContent.setText(findGoodsBean.getRemarks());
            etStationNo.setText(findGoodsBean.getReceiving_contact_radio());

            send_goods_img = findGoodsBean.getReceiving_img();

            // Each pass first adds a contact row through the presenter, which grows nameList,
            // phoneList and idList. Only then are get(i) and set(i) used on the slot just created,
            // so the order matters.
            List<ContactListBean> contact = findGoodsBean.getReceiving_contact().getContactList();
            for (int i = 0; i < contact.size(); i++) {
                mPresenter.addContactView(getActivity(), llContact);
                mPresenter.nameList.get(i).setText(contact.get(i).getContactName());
                mPresenter.phoneList.get(i).setText(contact.get(i).getPhone());
                mPresenter.idList.set(i, contact.get(i).getId());
            }
            // Restores the grid from the comma-joined image string that was stored with the bean.
            sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
        } else {
            // No argument was given, so the locally saved draft, if any, fills the form.
            GoodsDao goodsDao = GoodsHelper.queryArrive();
            //下次调用,默认发布地点的信息
            if (goodsDao != null) {
                if (!TextUtils.isEmpty(goodsDao.getPurpose_title())) {
                    tvPositionName.setVisibility(View.VISIBLE);
                }
                if (goodsDao.getMoney_type().equals("payment")) {
                    rbPayment.setChecked(true);
                } else if (goodsDao.getMoney_type().equals("freight")) {
                    rbSell.setChecked(true);
                } else if (goodsDao.getMoney_type().equals("processingFee")) {
                    rbAbsorptive.setChecked(true);
                }
                tvPositionName.setText(goodsDao.getPurpose_title());
                tvPositionAddress.setText(goodsDao.getPurpose_address());
                purpose_title = goodsDao.getPurpose_title();
                purpose_address = goodsDao.getPurpose_address();
                purpose_latitude = goodsDao.getPurpose_latitude();
                purpose_longitude = goodsDao.getPurpose_longitude();
                purpose_province = goodsDao.getPurpose_province();
                purpose_city = goodsDao.getPurpose_city();
                purpose_areas = goodsDao.getPurpose_areas();

                province = goodsDao.getProvince();
                city = goodsDao.getCity();
                tvGoodsName.setMsg(goodsDao.getGoods_name());
                goodsName = goodsDao.getGoods_name();
                // Unlike the argument branch, the draft's goods id is a String, so the empty check
                // really decides whether a goods type is restored.
                goodsId = goodsDao.getGoods_id();
                if (!TextUtils.isEmpty(goodsDao.getGoods_id()))
                    goodsTypeBean = new GoodsTypeBean(goodsDao.getGoods_name(), Integer.valueOf(goodsDao.getGoods_id()), 0);
                tvUnits.setText(goodsDao.getUnit_name());
                unitName = goodsDao.getUnit_name();
                unitId = goodsDao.getUnit_id();
                if (!TextUtils.isEmpty(unitId)) {
                    unit = new Unit();
                    unit.setUnit(goodsDao.getUnit_name());
                    unit.setId(Integer.valueOf(goodsDao.getUnit_id()));
                }

                etInputMoney.setText(goodsDao.getUnit_price());
                etCarCount.setMsg(goodsDao.getCar_number());
                areas = goodsDao.getAreas();

                tvCarCondition.setText(goodsDao.getCar_claim());
                etRemarkContent.setText(goodsDao.getRemarks());
                // The draft's delivery contact radio and delivery image fields feed the station
                // number and the image grid.
                etStationNo.setText(goodsDao.getDelivery_contact_radio());
                send_goods_img = goodsDao.getDelivery_img();

                // The draft keeps its contacts as fastjson text of a ContactBean, matching the
                // JSONObject.toJSONString call in save().
                ContactBean contactBean = JSONObject.parseObject(goodsDao.getDelivery_contact(), ContactBean.class);
                List<ContactListBean> contactList = contactBean.getContactList();
                for (int i = 0; i < contactList.size(); i++) {
                    mPresenter.addContactView(getActivity(), llContact);
                    mPresenter.nameList.get(i).setText(contactList.get(i).getContactName());
                    mPresenter.phoneList.get(i).setText(contactList.get(i).getPhone());
                    mPresenter.idList.set(i, contactList.get(i).getId());
                }
                sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
            } else {
                //默认联系人为登录账号的用户
                mPresenter.addContactView(getActivity(), llContact);
                mPresenter.nameList.get(0).setText(AuthManager.getAuth().getName());
                mPresenter.phoneList.get(0).setText(AuthManager.getAuth().getPhone());
                mPresenter.idList.set(0, "" + AuthManager.getPermission().getId());
            }
        }
        // Every path, including a restored form, gets one empty taking row.
        mPresenter.addTakingView(getActivity(), llTaking);

        // Validates the price as it is typed. beforeString holds the trimmed text before each
        // change so that a rejected edit can be reverted. Calling setText inside onTextChanged
        // runs the watcher again, and the recursion stops because the restored or truncated text
        // passes the checks.
        etInputMoney.addTextChangedListener(new TextWatcher() {
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString = etInputMoney.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // A leading dot is reverted, because Double.valueOf below would otherwise see
                    // text such as ".5" with no integer part.
                    if (s.toString().startsWith(".")) {
                        etInputMoney.setText(beforeString);
                        return;
                    }
                    double inputMoney = Double.valueOf(s.toString());
                    // Values of 30000 or more are reverted with a toast, and the cursor moves to
                    // the end. For example, typing a fifth 0 after "3000" restores "3000".
                    if (inputMoney >= 30000) {
                        MyToast.show("单价不能操作3万");
                        etInputMoney.setText(beforeString);
                        etInputMoney.setSelection(beforeString.length());
                        return;
                    }

                    int length = s.toString().length();
                    int dotIndex = s.toString().indexOf(".");
                    if (dotIndex != -1) {
                        // endString is everything after the first dot. A second dot in it reverts
                        // the edit.
                        String endString = s.toString().substring((dotIndex + 1), length);
                        int index = endString.indexOf(".");
                        if (index != -1) {
                            //二次输入.
                            etInputMoney.setText(beforeString);
                        } else {
                            //输入两位小数
                            if ((length - dotIndex) > 3) {
                                etInputMoney.setText(s.toString().substring(0, dotIndex + 3));
                                etInputMoney.setSelection(dotIndex + 3);
                            }
                        }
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
        // The loading and message methods are the presenter's hooks into the shared dialog and
        // snackbar utilities.
        DialogUtils.showWithStatus(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Its data list is the current set of uploaded image URLs. Submit and save() both join it into
     * send_goods_img.
     */
    public GridImageAdapter sendImageAdapter;

    @Override
    public void onAddPicClick(int type) {
        // Opens the picker with room for 9 minus sendCount images, using request 1005. The paths
        // come back in onActivityResult and are uploaded there; the grid is updated later by the
        // UploadEvent handler.
        UIUtils.startPicker(this, 9 - sendCount, 1005);
    }

    private int sendCount = 0;

    @Override
    public void onCount(int size, int type) {
        // The adapter reports its item count here. The type argument is ignored because this form
        // has a single image grid.
        sendCount = size;
    }

    @OnClick({R.id.ll_select_time, R.id.rl_deliver_address, R.id.tv_goods_name, R.id.tv_units, R.id.tv_add_contact,
            R.id.ll_car_condition, R.id.et_remark_content, R.id.btn_sure_post, R.id.tv_add_taking})
    public void onViewClicked(View view) {
        // One handler serves every clickable row. Picker rows start activities whose results
        // return through onActivityResult, keyed by the request codes used here.
        switch (view.getId()) {
            case R.id.tv_add_taking:
                // Appends another taking phone row. All of these rows are read at submit without
                // any validation.
                mPresenter.addTakingView(getActivity(), llTaking);
                break;
            case R.id.et_remark_content:
                // Passes the current remark under "extra". The edited text comes back under
                // request 10011.
                Intent intent = new Intent(getActivity(), EditActivity.class);
                intent.putExtra("extra", etRemarkContent.getText().toString());
                startActivityForResult(intent, 10011);
                break;
            case R.id.ll_car_condition:
                startActivityForResult(new Intent(getActivity(), CarConditionActivity.class), 1006);
                break;
            case R.id.tv_goods_name:
                startActivityForResult(new Intent(getActivity(), GoodsActivity.class), 1004);
                break;
            case R.id.tv_units:
                // Unit selection waits for loadUnit to supply a non-empty list. The presenter's
                // picker then reports the choice through onSucess(Unit).
                if (unitList == null || unitList.size() == 0) return;
                mPresenter.showUnit(getActivity(), unitList);
                break;
            case R.id.tv_add_contact:
                // The presenter's nameList size is the row count, so at most three contact rows
                // can exist.
                if (mPresenter.nameList.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactView(getActivity(), llContact);
                break;
            case R.id.btn_sure_post:
                // Real-name verification is checked before any field. The confirm button first
                // saves the draft, which also finishes the host activity, and then opens
                // RoleActivity.
                if (AuthManager.getAuth().getIs_real() != 1) {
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
                // Fields are validated in this order, and the first failure shows a toast and
                // stops the publish.
                if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                    MyToast.show("请输入收货地点名称");
                    return;
                }
                if (TextUtils.isEmpty(tvPositionAddress.getText().toString())) {
                    MyToast.show("请选择收货地址");
                    return;
                }
                // startTime and endTime are set only by the time picker result (1003). Neither the
                // argument nor the draft restores them, so times must be picked on every visit.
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

                // The count is parsed as a double and must lie in (0, 200]. "0" and "201" are
                // rejected; "200" passes.
                if (Double.valueOf(etCarCount.getMsg()) <= 0) {
                    MyToast.show("车辆数量不能为0");
                    return;
                }
                if (Double.valueOf(etCarCount.getMsg()) > 200) {
                    MyToast.show("车辆数量不能超过200");
                    return;
                }

                // The requirement is read from the displayed text, not from the condition field
                // set in onActivityResult.
                String condition = tvCarCondition.getText().toString();
                if (TextUtils.isEmpty(condition)) {
                    MyToast.show("请选择车辆要求");
                    return;
                }
                if (goodsTypeBean == null) {
                    MyToast.show("请选择货物类型");
                    return;
                }
                String price = etInputMoney.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    MyToast.show("请输入单价");
                    return;
                }
                // Rejects prices below 0.01, so "0" and "0.00" fail while "0.01" passes.
                if (Double.valueOf(price) < 0.01) {
                    MyToast.show("单价不能小于0.01");
                    return;
                }

                String stationNo = etStationNo.getText().toString();

                // Falls back to the locator's current district when neither a search result nor a
                // restored form supplied one.
                if (TextUtils.isEmpty(areas)) {
                    areas = LocationManeger.getAreas();
                }

                // Every contact row needs both a name and a phone before the list is built.
                if (!contact()) return;
                if (!phone()) return;

                List<ContactListBean> list = new ArrayList<>();
                for (int i = 0; i < mPresenter.nameList.size(); i++) {
                    ContactListBean contactListBean = new ContactListBean(mPresenter.nameList.get(i).getText().toString(),
                            mPresenter.phoneList.get(i).getText().toString(), mPresenter.idList.get(i));
                    list.add(contactListBean);
                }

                // Drops later duplicates, as judged by ContactListBean.equals, while keeping the
                // first occurrence and the original order.
                List<ContactListBean> newList = new ArrayList<>();
                for (ContactListBean contactListBean : list) {
                    if (!newList.contains(contactListBean)) {
                        newList.add(contactListBean);
                    }
                }

                ContactBean contactBean = new ContactBean();
                contactBean.setContactList(newList);

                // Falls back to "payment" if no known radio id is checked.
                String moneyType = "payment";

                if (rgDealType.getCheckedRadioButtonId() == R.id.rb_payment) {
                    moneyType = "payment";
                } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_sell) {
                    moneyType = "freight";
                } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_absorptive) {
                    moneyType = "processingFee";
                }

                String remark = etRemarkContent.getText().toString();
                if (UIUtils.containsEmoji(remark)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }

                // Taking phones are collected in row order, including empty rows, and joined into
                // one string for publishTask.
                List<String> listPhone = new ArrayList<>();
                for (int i = 0; i < mPresenter.takingPhoneList.size(); i++) {
                    listPhone.add(mPresenter.takingPhoneList.get(i).getText().toString());
                }


                if (unit == null) {
                    MyToast.show("请选择单位");
                    return;
                }
                // The image string is refreshed from the grid just before publishing. Success
                // comes back through onSucess().
                send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
                mPresenter.publishTask(2, purpose_title, purpose_address, startTime, endTime, purpose_longitude, purpose_latitude,
                        etCarCount.getMsg(), condition, goodsTypeBean.getId() + "",
                        goodsTypeBean.getGoods_name(), unit.getId() + "", unit.getUnit(),
                        price, moneyType, JSONObject.toJSONString(contactBean), remark,
                        stationNo, areas, province, city, send_goods_img, purpose_province, purpose_city, purpose_areas,
                        UIUtils.getStringSplitValue(listPhone));
                break;
            case R.id.ll_select_time:
                // The time picker returns "start" and "end" under request 1003.
                startActivityForResult(new Intent(getActivity(), TimeActivity.class), 1003);
                break;
            case R.id.rl_deliver_address:
                // The location search returns a PoiItem under "extra".
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), AppConstants.SEARCHREQUESTCODE);
                break;
        }
    }

    /**
     * Shows a toast and returns false on the first contact row whose name is empty. A list with no
     * rows passes.
     */
    private boolean contact() {
        for (TextView name : mPresenter.nameList) {
            if (TextUtils.isEmpty(name.getText().toString())) {
                MyToast.show("请输入联系人姓名");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as contact(), applied to the phone rows.
     */
    private boolean phone() {
        for (TextView phone : mPresenter.phoneList) {
            if (TextUtils.isEmpty(phone.getText().toString())) {
                MyToast.show("请输入联系人电话");
                return false;
            }
        }
        return true;
    }


    /**
     * Filled only from the argument or a draft. A new location search result leaves these three
     * unchanged.
     */
    private String purpose_province;
    private String purpose_city;
    private String purpose_areas;

    private String areas = "";
    private String province;
    private String city;
    private boolean isAbsorptive;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers fall through here, so the form keeps its previous values.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case AppConstants.SEARCHREQUESTCODE:
                    PoiItem poiItem = data.getParcelableExtra("extra");
                    // The POI's title becomes the address. The displayed title is the province,
                    // city and district names joined with no separator; for example, "A", "B" and
                    // "C" give "ABC".
                    purpose_address = poiItem.getTitle();
                    areas = poiItem.getAdName();
                    tvPositionAddress.setText(purpose_address);
                    purpose_title = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName();
                    tvPositionName.setVisibility(View.VISIBLE);
                    tvPositionName.setText(purpose_title);
                    purpose_latitude = poiItem.getLatLonPoint().getLatitude();
                    purpose_longitude = poiItem.getLatLonPoint().getLongitude();
                    province = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    break;
                case 1003:
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    // The picker's times lack seconds, so ":00" is appended before formatting them
                    // for display. The arrow is hidden once a range has been chosen.
                    tvSelectTime.setText(TimeUtils.getMMDDHHMM(startTime + ":00") + "至" + TimeUtils.getMMDDHHMM(endTime + ":00"));
                    ivSelectArrow.setVisibility(View.GONE);
                    break;
                case 1004:
                    // Replaces the goods choice outright. goodsId and goodsName are brought in
                    // line only when save() runs.
                    goodsTypeBean = data.getParcelableExtra("extra");
                    tvGoodsName.setMsg(goodsTypeBean.getGoods_name());
                    break;
                case 1005:
                    // Only local paths are gathered here for upload. The grid changes when the
                    // resulting UploadEvent arrives.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> coverList = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        coverList.add(localMedia.getPath());
                    }
                    OssUtils.upLoad(getActivity(), coverList);
                    break;
                case 10011:
                    etRemarkContent.setText(data.getStringExtra("extra"));
                    break;
                case 1006:
                    // Updates both the field and the label. Submit and save() read the label's
                    // text.
                    condition = data.getStringExtra("extra");
                    tvCarCondition.setText(condition);
                    break;
                case 1009:
                    // This is the result of select(position). The echoed position picks which
                    // contact row gets the employee's id, name and phone, and it defaults to row
                    // 0.
                    EmployeeBean employeeBean = data.getParcelableExtra("extra");
                    int position = data.getIntExtra("position", 0);
                    mPresenter.idList.set(position, employeeBean.getId() + "");
                    mPresenter.nameList.get(position).setText(employeeBean.getName());
                    mPresenter.phoneList.get(position).setText(employeeBean.getPhone());
                    break;
            }
        }
    }


    /**
     * Ignored unless this fragment is the one visible to the user. Otherwise the new URLs become
     * the grid's list when it is empty, or are appended to its current data, and the list is set
     * again.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        if (!getUserVisibleHint()) return;
        if (sendImageAdapter.getData().size() <= 0) {
            sendImageAdapter.setList(event.getUrl());
        } else {
            List<String> data = sendImageAdapter.getData();
            data.addAll(event.getUrl());
            sendImageAdapter.setList(data);
        }
    }

    /**
     * goodsTypeBean and unit are required at submit. goodsId, goodsName, unitId and unitName only
     * carry restored values into save() when those two are null.
     */
    private GoodsTypeBean goodsTypeBean;
    private Unit unit;
    String condition = "";
    private String goodsId = "";
    private String goodsName = "";
    private String unitId = "";
    private String unitName = "";
    FindGoodsBean findGoodsBean;
    /**
     * The three role flags are set by loadJurisdiction and read by check().
     */
    boolean isOrder;
    boolean isGoods;
    boolean isCar = false;

    /**
     * Stores the list for the units click. A draft unit name or a non-zero argument unit id keeps
     * the restored unit; otherwise the first entry becomes the default. The untouched-form test in
     * the SaveArriveEvent handler treats that first name as unchanged.
     */
    @Override
    public void loadUnit(List<Unit> unitList) {
        this.unitList = unitList;
        /**
         * 如果用户存在数据，暂时不自动加载默认单位
         */
        GoodsDao goodsDao = GoodsHelper.queryArrive();
        if (goodsDao != null && !TextUtils.isEmpty(goodsDao.getUnit_name())) {
            return;
        }
        if (findGoodsBean != null && findGoodsBean.getUnit_id() != 0) {
            return;
        }

        if (unitList.size() > 0) {
            unit = unitList.get(0);
            tvUnits.setText(unit.getUnit());
        }

    }

    /**
     * Receives the unit picked in the presenter's picker. For the entry named 其他, a text dialog
     * asks for a custom name, and a new Unit keeps the picked id but uses the typed text.
     */
    @Override
    public void onSucess(Unit obj) {
        if (obj.getUnit().equals("其他")) {
            ConfirmDialog.showDialog(getActivity(), 1, "自定义单位", "请输入", contactPhone -> {
                Unit unit = new Unit();
                unit.setId(obj.getId());
                unit.setUnit(contactPhone);
                this.unit = unit;
                tvUnits.setText(contactPhone);
            });
        } else {
            unit = obj;
            tvUnits.setText(unit.getUnit());
        }
    }

    @Override
    public void onSucess() {
        GoodsHelper.delArrive();
        EventBus.getDefault().post(new PublishEvent());
        getActivity().finish();
    }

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

    @Subscribe
    public void onEvent(SaveArriveEvent event) {
        /**
         * 从找车跳到这里填信息，不要缓存
         */
        if (findGoodsBean != null) {
            getActivity().finish();
            return;
        }
        String startName = tvPositionName.getText().toString();
        String carNum = etCarCount.getMsg();
        String unitMoney = etInputMoney.getText().toString();
        String stationName = etStationNo.getText().toString();
        String remark = etRemarkContent.getText().toString();
        List<ContactListBean> list = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameList.size(); i++) {
            ContactListBean contactListBean = new ContactListBean(mPresenter.nameList.get(i).getText().toString(),
                    mPresenter.phoneList.get(i).getText().toString(), mPresenter.idList.get(i));
            list.add(contactListBean);
        }
        ContactBean contactBean = new ContactBean();
        contactBean.setContactList(list);

        // Untouched means that every text and selection is empty, there are no images, there is at
        // most one contact row and it has an empty name and phone, the unit label equals the
        // default first unit (or units are not loaded), and payment is checked.
        if (TextUtils.isEmpty(startName) && TextUtils.isEmpty(purpose_title) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(carNum) &&
                TextUtils.isEmpty(condition) && (goodsTypeBean == null) && TextUtils.isEmpty(unitMoney) && TextUtils.isEmpty(stationName) &&
                TextUtils.isEmpty(send_goods_img) && TextUtils.isEmpty(remark) && list.size() <= 1 && (list.size() != 1 || TextUtils.isEmpty(list.get(0).getPhone()) && TextUtils.isEmpty(list.get(0).getContactName()))
                && (unitList == null || unitList.size() <= 0 || tvUnits.getText().toString().equals(unitList.get(0).getUnit()))
                && rgDealType.getCheckedRadioButtonId() == R.id.rb_payment) {
            getActivity().finish();
        } else {
            ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否保存数据", "取消", "保存",
                    new ConfirmDialog.OnLeftListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            getActivity().finish();
                        }
                    }, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            save();
                        }
                    });
        }
    }

    /**
     * Captures the current form into a GoodsDao and stores it as the arrive draft, then finishes
     * the host activity. Unlike submit, it neither validates nor de-duplicates contacts.
     */
    private void save() {
        String condition = tvCarCondition.getText().toString();
        String price = etInputMoney.getText().toString();
        String stationNo = etStationNo.getText().toString();


        List<ContactListBean> list = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameList.size(); i++) {
            ContactListBean contactListBean = new ContactListBean(mPresenter.nameList.get(i).getText().toString(),
                    mPresenter.phoneList.get(i).getText().toString(), mPresenter.idList.get(i));
            list.add(contactListBean);
        }
        ContactBean contactBean = new ContactBean();
        contactBean.setContactList(list);
        String moneyType = "payment";

        if (rgDealType.getCheckedRadioButtonId() == R.id.rb_payment) {
            moneyType = "payment";
        } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_sell) {
            moneyType = "freight";
        } else if (rgDealType.getCheckedRadioButtonId() == R.id.rb_absorptive) {
            moneyType = "processingFee";
        }
        String remark = etRemarkContent.getText().toString();
        // Prefers the live selections. Without them, the ids and names restored in initData are
        // kept.
        if (goodsTypeBean != null) {
            goodsId = goodsTypeBean.getId() + "";
            goodsName = goodsTypeBean.getGoods_name();
        }
        if (unit != null) {
            unitId = unit.getId() + "";
            unitName = unit.getUnit();
        }
        send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
        GoodsDao dao = new GoodsDao(0, "", "", 0, 0, purpose_title, purpose_address, startTime, endTime, purpose_longitude, purpose_latitude,
                "", etCarCount.getMsg(), condition, goodsId, goodsName, unitId, unitName, price, "", "", moneyType,
                JSONObject.toJSONString(contactBean), "", remark, stationNo, "", areas, province, city, purpose_province, purpose_city, purpose_areas, send_goods_img, "");
        // The draft saved here is what initData reads back through GoodsHelper.queryArrive.
        GoodsHelper.saveArrive(dao);
        getActivity().finish();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the base class register this fragment with EventBus. Both @Subscribe
        // handlers depend on that registration.
        return true;
    }

    @Override
    public void loadJurisdiction(JurisdictionBean data) {
        // Null data leaves the flags unchanged. Otherwise the permission is stored through
        // AuthManager and each role flag is recomputed from it.
        if (data == null) return;
        AuthManager.savePermission(data);
        isOrder = AuthManager.isOrder(data.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(data.getPosition_id());
        isCar = AuthManager.isCar(data.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(data.getPosition_id());
        // Any non-zero value counts as the deposit being paid.
        is_cash_pledge = data.getIs_cash_pledge() != 0;

    }

    /**
     * Returns true only when the deposit is paid. Unpaid car, goods or absorptive roles get a
     * dialog that can open BalanceActivity; an unpaid order role gets a toast and a fresh
     * jurisdiction request; all unpaid cases return false.
     */
    private boolean check() {
        if (!is_cash_pledge) {
            if (isCar || isGoods || isAbsorptive) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null,
                        new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "YJGL");
                                UIUtils.jumpToPage(BalanceActivity.class, bundle);
                            }
                        });
            } else if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
                mPresenter.getJurisdiction();
            }
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
