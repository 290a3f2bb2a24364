/*
 * Runs a form for publishing a freight transport task: loading and unloading places, contacts on
 * each side, a time window, car count and requirements, goods type, unit, unit price, photos and
 * remarks. initData fills the form from one of three sources: a FindGoodsBean argument, an
 * AbsorptiveTaskBean paired with a GoodsListBean (which locks the destination, goods and unit), or
 * a locally saved draft from GoodsHelper. If none of these exist, the logged-in user becomes the
 * first contact on both sides. Sub-screens are opened with startActivityForResult, and
 * onActivityResult writes their results into the fields that submit and save() later read. Picking
 * either address starts an asynchronous driving-distance query, and its callback fills the
 * distance. Contact rows live in lists owned by the presenter and are read back by index, so a row
 * must be added before its index is written; on a back press, SaveEvent decides between finishing
 * at once and offering to save a draft.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.GridImageAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.ContactBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.database.dao.GoodsDao;
import com.drametor.mucktransportapp.database.helper.GoodsHelper;
import com.drametor.mucktransportapp.di.component.DaggerJsonComponent;
import com.drametor.mucktransportapp.event.PublishEvent;
import com.drametor.mucktransportapp.event.SaveEvent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.JsonContract;
import com.drametor.mucktransportapp.mvp.presenter.JsonPresenter;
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
 * Implements the view contract for the presenter, receives distance-search callbacks, and handles
 * add-photo clicks from both image grids (type 1 for the receiving grid, type 2 for the delivery
 * grid).
 */
public class JsonFragment extends BaseFragment<JsonPresenter> implements JsonContract.View, DistanceSearch.OnDistanceSearchListener, GridImageAdapter.onAddPicClickListener {
    @BindView(R.id.rl_deliver_address)
    RelativeLayout rlDeliverAddress;
    @BindView(R.id.iv_select_arrow)
    ImageView ivSelectArrow;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_position_address)
    TextView tvPositionAddress;
    @BindView(R.id.rl_receiving_address)
    RelativeLayout rlReceivingAddress;
    @BindView(R.id.tv_come_position_name)
    TextView tvComePositionName;
    @BindView(R.id.tv_come_position_address)
    TextView tvComePositionAddress;

    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.et_station_no)
    EditText etStationNo;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.tv_add_contact)
    TextView tvAddContact;
    @BindView(R.id.ll_contact_come)
    LinearLayout llContactCome;
    @BindView(R.id.et_come_station_no)
    EditText etComeStationNo;
    @BindView(R.id.view_dot1)
    View viewDot1;
    @BindView(R.id.tv_add_contact_come)
    TextView tvAddContactCome;

    /**
     * Shows the route distance with the kilometre suffix; the number itself is held in the
     * distance field, which is what submit validates.
     */
    @BindView(R.id.et_distance)
    MyItemTextView etDistance;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    /**
     * The number typed here is parsed as a double on submit and must be above 0 and at most 200.
     */
    @BindView(R.id.et_car_count)
    MyItemEditText etCarCount;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_goods_name)
    MyItemTextView tvGoodsName;
    @BindView(R.id.tv_units)
    TextView tvUnits;

    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.ll_taking)
    LinearLayout llTaking;
    @BindView(R.id.tv_add_taking)
    TextView tvAddTaking;

    /**
     * Grid for receiving-side photos; its adapter uses type 1 and request code 1005.
     */
    @BindView(R.id.lv_come_goods_img)
    RecyclerView lvComeGoodsImg;
    /**
     * Grid for delivery-side photos; its adapter uses type 2 and request code 1007.
     */
    @BindView(R.id.lv_send_goods_img)
    RecyclerView lvSendGoodsImg;
    @BindView(R.id.et_remark_content)
    TextView etRemarkContent;
    @BindView(R.id.btn_sure_post)
    Button btnSurePost;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.ll_car_condition)
    LinearLayout llCarCondition;

    /**
     * Whole kilometres as text, set from a bean, a draft or onDistanceSearched; if it is empty,
     * submit is blocked.
     */
    private String distance;
    /**
     * Filled only by the TimeActivity result (request 1003) or left empty; submit requires both
     * times and the empty-form check in the SaveEvent handler tests startTime.
     */
    private String startTime = "";
    private String endTime = "";

    private String purpose_title = "";
    private String outside_title = "";
    /**
     * Photo URLs for each side, joined into one string by UIUtils; they are rebuilt from the
     * adapters just before publish or save, so between those moments they can lag behind the
     * grids.
     */
    private String send_goods_img = "";
    private String come_goods_img = "";

    private String purpose_address = "";
    private String outside_address = "";

    double outset_latitude;
    double outset_longitude;
    double purpose_latitude;
    double purpose_longitude;
    private String purpose_province;
    private String purpose_city;
    private String purpose_areas;

    /**
     * Both ids are sent with every publish and draft; they are set from the absorptive task or a
     * draft and stay empty otherwise.
     */
    private String consumptive_id = "";
    private String consumptive_task_id = "";
    GoodsListBean goodsListBean;
    AbsorptiveTaskBean absorptiveTaskBean;
    /**
     * Null until a goods type is chosen or pre-filled; submit refuses to publish while it is null.
     */
    private GoodsTypeBean goodsTypeBean;
    /**
     * Units delivered asynchronously by loadUnit; until then the unit picker click does nothing.
     */
    private List<Unit> unitList;

    private DistanceSearch distanceSearch;
    private FindGoodsBean findGoodsBean;
    /**
     * Currently chosen unit; it may carry a custom name typed after choosing the "其他" entry while
     * keeping that entry's id.
     */
    private Unit unit;
    private String goodsId = "";
    /**
     * District name taken from the chosen delivery POI; if it is still empty on submit, the
     * current location's area is used instead.
     */
    private String areas = "";
    private String goodsName = "";
    private String unitId = "";
    private String unitName = "";
    private String province;
    private String city;
    /**
     * Set from the CarConditionActivity result and read by the empty-form check in the SaveEvent
     * handler; submit reads the text view instead.
     */
    String condition;
    /**
     * Last request code seen in onActivityResult; the UploadEvent handler uses it to decide which
     * photo grid receives the uploaded URLs.
     */
    private int requestCode;
    /**
     * Photo counts reported by each adapter through onCount, used to cap how many more images the
     * picker may return.
     */
    private int comeCount = 0;
    private int sendCount = 0;
    public GridImageAdapter comeImageAdapter;
    public GridImageAdapter sendImageAdapter;
    private boolean isAbsorptive;
    private boolean is_cash_pledge;
    /**
     * Permission flags computed in loadJurisdiction and read by check().
     */
    boolean isOrder, isGoods, isCar;

    /**
     * Puts the absorptive task under "extra" and the goods under "type"; initData takes the
     * locked-destination branch only when both are non-null.
     */
    public static JsonFragment newInstance(AbsorptiveTaskBean absorptiveTaskBean, GoodsListBean goodsListBean) {
        JsonFragment fragment = new JsonFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra", absorptiveTaskBean);
        args.putParcelable("type", goodsListBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the bean under "contact"; initEnable checks this source first, so it overrides any
     * saved draft.
     */
    public static JsonFragment newInstance(FindGoodsBean findGoodsBean) {
        JsonFragment fragment = new JsonFragment();
        Bundle args = new Bundle();
        args.putParcelable("contact", findGoodsBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No arguments, so initEnable falls through to the saved draft or to the default contacts.
     */
    public static JsonFragment newInstance() {
        JsonFragment fragment = new JsonFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; initData calls into it right away, so injection has to happen before
        // initData runs.
        DaggerJsonComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_json, container, false);
    }

    /**
     * Arguments are read before initEnable runs, because initEnable chooses its branch from them.
     * The image adapters must exist first too, since every branch of initEnable may call setList
     * on them. mPresenter.unit() starts the unit request, and its result arrives later in
     * loadUnit.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            absorptiveTaskBean = getArguments().getParcelable("extra");
            goodsListBean = getArguments().getParcelable("type");
            findGoodsBean = getArguments().getParcelable("contact");
        }
        try {
            // The DistanceSearch constructor declares AMapException; on failure the stack trace is
            // printed and distanceSearch is left unassigned.
            distanceSearch = new DistanceSearch(getActivity());
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        AndroidBug5497Workaround.assistActivity(getActivity());
        mPresenter.unit();
        // Numeric keypad and a five-character limit on car count; the 1 to 200 range is enforced
        // only when submitting.
        etCarCount.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        etCarCount.getTv_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // The third argument is the type code that the adapter passes back to onAddPicClick and
        // onCount to say which grid it is.
        comeImageAdapter = new GridImageAdapter(getActivity(), this, 1);
        lvComeGoodsImg.setAdapter(comeImageAdapter);
        // Three thumbnails per row.
        lvComeGoodsImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        sendImageAdapter = new GridImageAdapter(getActivity(), this, 2);
        lvSendGoodsImg.setAdapter(sendImageAdapter);
        lvSendGoodsImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        initEnable();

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
     * Fills the form from the first available source: find-goods bean, then absorptive task plus
     * goods, then saved draft, then defaults. Every branch that restores contacts calls the
     * presenter's add-row method before writing index i, because the row's text views and id slot
     * only exist after that call. It ends by adding one taking row and attaching the price
     * watcher, whichever branch ran.
     */
    private void initEnable() {
        if (findGoodsBean != null) {
            // The name line is made visible only when a title exists; the address text is set in
            // either case.
            if (!TextUtils.isEmpty(findGoodsBean.getOutset_title())) {
                tvPositionName.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(findGoodsBean.getPurpose_title())) {
                tvComePositionName.setVisibility(View.VISIBLE);
            }
            tvPositionName.setText(findGoodsBean.getOutset_title());
            tvPositionAddress.setText(findGoodsBean.getOutset_address());
            outside_title = findGoodsBean.getOutset_title();
            outside_address = findGoodsBean.getOutset_address();
            outset_longitude = findGoodsBean.getOutset_longitude();
            outset_latitude = findGoodsBean.getOutset_latitude();

            tvComePositionName.setText(findGoodsBean.getPurpose_title());
            tvComePositionAddress.setText(findGoodsBean.getPurpose_address());
            purpose_title = findGoodsBean.getPurpose_title();
            purpose_address = findGoodsBean.getPurpose_address();
            purpose_latitude = findGoodsBean.getPurpose_latitude();
            purpose_longitude = findGoodsBean.getPurpose_longitude();
            purpose_province = findGoodsBean.getPurpose_province();
            purpose_city = findGoodsBean.getPurpose_city();
            purpose_areas = findGoodsBean.getPurpose_areas();
            province = findGoodsBean.getProvince();
            city = findGoodsBean.getCity();
            distance = findGoodsBean.getDistance();
            etDistance.setMsg(findGoodsBean.getDistance() + "公里");
            tvGoodsName.setMsg(findGoodsBean.getGoods_name());
            // The goods id and unit id are kept as strings, because that is how save() and
            // GoodsDao store them.
            goodsId = ""+findGoodsBean.getGoods_id();
            goodsName = findGoodsBean.getGoods_name();
            if (!TextUtils.isEmpty("" + findGoodsBean.getGoods_id())) {
                // A GoodsTypeBean is rebuilt from the stored id and name so the goods-type check
                // on submit passes without choosing the goods again.
                goodsTypeBean = new GoodsTypeBean(findGoodsBean.getGoods_name(), Integer.valueOf("" + findGoodsBean.getGoods_id()), 0);
            }
            unitName = findGoodsBean.getUnit_name();
            unitId = ""+findGoodsBean.getUnit_id();
            tvUnits.setText(findGoodsBean.getUnit_name());

            if (!TextUtils.isEmpty(unitId)) {
                // A Unit is rebuilt for the same reason, so the unit check on submit passes.
                unit = new Unit();
                unit.setUnit(findGoodsBean.getUnit_name());
                unit.setId(Integer.valueOf("" + findGoodsBean.getUnit_id()));
            }
            etInputMoney.setText(""+findGoodsBean.getUnit_price());
            etCarCount.setMsg(""+findGoodsBean.getCar_number());
            areas = findGoodsBean.getAreas();
            tvCarCondition.setText(findGoodsBean.getCar_claim());
            etRemarkContent.setText(findGoodsBean.getRemarks());
            etStationNo.setText(findGoodsBean.getDelivery_contact_radio());
            etComeStationNo.setText(findGoodsBean.getReceiving_contact_radio());

            send_goods_img = findGoodsBean.getDelivery_img();
            come_goods_img = findGoodsBean.getReceiving_img();
            // Receiving rows use the plural-named presenter lists (nameLists, phoneLists, idLists)
            // and llContactCome; delivery rows below use the singular lists and llContact. Ids are
            // written with set(i) rather than add, so addContactViews must already have appended a
            // slot at index i.
            List<ContactListBean> receiving_contact = findGoodsBean.getReceiving_contact().getContactList();
            for (int i = 0; i < receiving_contact.size(); i++) {
                mPresenter.addContactViews(getActivity(), llContactCome);
                mPresenter.nameLists.get(i).setText(receiving_contact.get(i).getContactName());
                mPresenter.phoneLists.get(i).setText(receiving_contact.get(i).getPhone());
                mPresenter.idLists.set(i, receiving_contact.get(i).getId());
            }
            List<ContactListBean> delivery_contact = findGoodsBean.getDelivery_contact().getContactList();

            for (int i = 0; i < delivery_contact.size(); i++) {
                mPresenter.addContactView(getActivity(), llContact);
                mPresenter.nameList.get(i).setText(delivery_contact.get(i).getContactName());
                mPresenter.phoneList.get(i).setText(delivery_contact.get(i).getPhone());
                mPresenter.idList.set(i, delivery_contact.get(i).getId());
            }
            // Restores both grids from the comma-joined URL strings through UIUtils.
            sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
            comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));
        } else if (absorptiveTaskBean != null && goodsListBean != null) {
            mPresenter.addContactView(getActivity(), llContact);

            purpose_longitude = absorptiveTaskBean.getLongitude();
            purpose_latitude = absorptiveTaskBean.getLatitude();
            province = absorptiveTaskBean.getProvince();
            city = absorptiveTaskBean.getCity();

            tvComePositionAddress.setText(absorptiveTaskBean.getAddress());
            tvComePositionName.setVisibility(View.VISIBLE);
            tvComePositionName.setText(absorptiveTaskBean.getSite_name());
            purpose_address = absorptiveTaskBean.getAddress();
            purpose_title = absorptiveTaskBean.getSite_name();
            consumptive_id = "" + absorptiveTaskBean.getConsumptive_id();
            consumptive_task_id = "" + absorptiveTaskBean.getId();
            rlReceivingAddress.setEnabled(false);

            purpose_province = absorptiveTaskBean.getPurpose_province();
            purpose_areas = absorptiveTaskBean.getPurpose_areas();
            purpose_city = absorptiveTaskBean.getPurpose_city();

            unit = new Unit();
            unit.setUnit(goodsListBean.getUnit());
            // getUnitId and getGoodsId are parsed with Integer.valueOf, so they must hold integer
            // text.
            unit.setId(Integer.valueOf(goodsListBean.getUnitId()));
            tvUnits.setEnabled(false);
            tvUnits.setText(goodsListBean.getUnit());

            goodsTypeBean = new GoodsTypeBean(goodsListBean.getGoodsName(), Integer.valueOf(goodsListBean.getGoodsId()), 0);
            tvGoodsName.setMsg(goodsListBean.getGoodsName());
            tvGoodsName.setEnabled(false);

            etComeStationNo.setText(absorptiveTaskBean.getContact_radio());

            come_goods_img=absorptiveTaskBean.getSite_img();
            comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));
            List<ContactListBean> receiving_contact = absorptiveTaskBean.getReceiving_contact().getContactList();
            for (int i = 0; i < receiving_contact.size(); i++) {
                mPresenter.addContactViews(getActivity(), llContactCome);
                mPresenter.nameLists.get(i).setText(receiving_contact.get(i).getContactName());
                mPresenter.phoneLists.get(i).setText(receiving_contact.get(i).getPhone());
                mPresenter.idLists.set(i, receiving_contact.get(i).getId());
            }
        } else {
            // Draft mode: contacts were saved as JSON strings and are parsed back into ContactBean
            // with fastjson before the rows are rebuilt.
            GoodsDao dao = GoodsHelper.queryJson();
            if (dao != null) {
                if (!TextUtils.isEmpty(dao.getOutset_title())) {
                    tvPositionName.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(dao.getPurpose_title())) {
                    tvComePositionName.setVisibility(View.VISIBLE);
                }
                tvPositionName.setText(dao.getOutset_title());
                tvPositionAddress.setText(dao.getOutset_address());
                outside_title = dao.getOutset_title();
                outside_address = dao.getOutset_address();
                outset_longitude = dao.getOutset_longitude();
                outset_latitude = dao.getOutset_latitude();

                tvComePositionName.setText(dao.getPurpose_title());
                tvComePositionAddress.setText(dao.getPurpose_address());
                purpose_title = dao.getPurpose_title();
                purpose_address = dao.getPurpose_address();
                purpose_latitude = dao.getPurpose_latitude();
                purpose_longitude = dao.getPurpose_longitude();
                purpose_province = dao.getPurpose_province();
                purpose_city = dao.getPurpose_city();
                purpose_areas = dao.getPurpose_areas();
                province = dao.getProvince();
                city = dao.getCity();
                distance = dao.getDistance();
                etDistance.setMsg(dao.getDistance() + "公里");
                tvGoodsName.setMsg(dao.getGoods_name());
                goodsId = dao.getGoods_id();
                goodsName = dao.getGoods_name();
                if (!TextUtils.isEmpty(dao.getGoods_id())) {
                    goodsTypeBean = new GoodsTypeBean(dao.getGoods_name(), Integer.valueOf(dao.getGoods_id()), 0);
                }
                unitName = dao.getUnit_name();
                unitId = dao.getUnit_id();
                tvUnits.setText(dao.getUnit_name());

                if (!TextUtils.isEmpty(unitId)) {
                    unit = new Unit();
                    unit.setUnit(dao.getUnit_name());
                    unit.setId(Integer.valueOf(dao.getUnit_id()));
                }
                etInputMoney.setText(dao.getUnit_price());
                etCarCount.setMsg(dao.getCar_number());
                areas = dao.getAreas();
                tvCarCondition.setText(dao.getCar_claim());
                etRemarkContent.setText(dao.getRemarks());
                etStationNo.setText(dao.getDelivery_contact_radio());
                etComeStationNo.setText(dao.getReceiving_contact_radio());

                consumptive_id = dao.getConsumptive_id();
                consumptive_task_id = dao.getConsumptive_task_id();

                send_goods_img = dao.getDelivery_img();
                come_goods_img = dao.getReceiving_img();

                ContactBean contactBean = JSONObject.parseObject(dao.getReceiving_contact(), ContactBean.class);

                List<ContactListBean> receiving_contact = contactBean.getContactList();
                for (int i = 0; i < receiving_contact.size(); i++) {
                    mPresenter.addContactViews(getActivity(), llContactCome);
                    mPresenter.nameLists.get(i).setText(receiving_contact.get(i).getContactName());
                    mPresenter.phoneLists.get(i).setText(receiving_contact.get(i).getPhone());
                    mPresenter.idLists.set(i, receiving_contact.get(i).getId());
                }

                ContactBean contactBean1 = JSONObject.parseObject(dao.getDelivery_contact(), ContactBean.class);

                List<ContactListBean> delivery_contact = contactBean1.getContactList();

                for (int i = 0; i < delivery_contact.size(); i++) {
                    mPresenter.addContactView(getActivity(), llContact);
                    mPresenter.nameList.get(i).setText(delivery_contact.get(i).getContactName());
                    mPresenter.phoneList.get(i).setText(delivery_contact.get(i).getPhone());
                    mPresenter.idList.set(i, delivery_contact.get(i).getId());
                }
                sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
                comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));
            } else {
                // No draft: one delivery row and one receiving row are created and pre-filled with
                // the logged-in user's name and phone, with the permission id as the row id. Index
                // 0 is written right after each add, which relies on the lists having been empty.
                mPresenter.addContactView(getActivity(), llContact);
                mPresenter.nameList.get(0).setText(AuthManager.getAuth().getName());
                mPresenter.phoneList.get(0).setText(AuthManager.getAuth().getPhone());
                mPresenter.idList.set(0, "" + AuthManager.getPermission().getId());

                mPresenter.addContactViews(getActivity(), llContactCome);
                mPresenter.nameLists.get(0).setText(AuthManager.getAuth().getName());
                mPresenter.phoneLists.get(0).setText(AuthManager.getAuth().getPhone());
                mPresenter.idLists.set(0, "" + AuthManager.getPermission().getId());
                // Re-enables the pickers that the absorptive branch would have disabled.
                rlReceivingAddress.setEnabled(true);
                tvUnits.setEnabled(true);
                tvGoodsName.setEnabled(true);
            }
        }
        // Exactly one taking row is added here, whatever the source; more are added through
        // tv_add_taking.
        mPresenter.addTakingView(getActivity(), llTaking);
        etInputMoney.addTextChangedListener(new TextWatcher() {
            // Holds the text from before each edit, so an invalid change can be undone by writing
            // it back.
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString = etInputMoney.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rules applied as the user types: a leading dot is reverted, a value of 30000 or
                // more is reverted with a toast, and anything past two decimals is cut off. For
                // example, "12.345" has its dot at index 2 and length 6; since 6 - 2 = 4 > 3, the
                // text becomes "12.34" with the cursor at 5. Calling setText here fires the
                // watcher again on the corrected text.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().startsWith(".")) {
                        etInputMoney.setText(beforeString);
                    } else {
                        if (Double.valueOf(s.toString()) >= 30000) {
                            MyToast.show("单价不能操作3万");
                            etInputMoney.setText(beforeString);
                            etInputMoney.setSelection(beforeString.length());
                        } else {
                            int length = s.toString().length();
                            int i = s.toString().indexOf(".");
                            if (i != -1) {
                                //最多两位小数
                                if (s.toString().substring(i + 1, length).indexOf(".") != -1) {
                                    etInputMoney.setText(beforeString);
                                } else if (length - i > 3) {
                                    etInputMoney.setText(s.toString().substring(0, i + 3));
                                    etInputMoney.setSelection(i + 3);
                                }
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

    /**
     * Each picker click opens a screen whose result comes back in onActivityResult under the
     * request code used here. The add-contact buttons allow at most three rows per side. The unit
     * click needs the list from loadUnit. The submit button checks the fields in a fixed order and
     * stops at the first failure.
     */
    @OnClick({R.id.rl_deliver_address, R.id.rl_receiving_address, R.id.tv_add_contact, R.id.tv_add_contact_come, R.id.ll_select_time, R.id.ll_car_condition, R.id.tv_add_taking, R.id.tv_goods_name, R.id.tv_units, R.id.et_remark_content, R.id.btn_sure_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_deliver_address:
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), AppConstants.SEARCHREQUESTCODE);
                break;
            case R.id.rl_receiving_address:
                // Same search screen as for the delivery address; request code 1008 tells
                // onActivityResult to fill the destination fields instead.
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), 1008);
                break;
            case R.id.tv_add_contact:
                // The count is taken from the presenter's name list, which grows by one for each
                // row added.
                if (mPresenter.nameList.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactView(getActivity(), llContact);
                break;
            case R.id.tv_add_contact_come:
                if (mPresenter.nameLists.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactViews(getActivity(), llContactCome);
                break;
            case R.id.ll_select_time:
                startActivityForResult(new Intent(getActivity(), TimeActivity.class), 1003);
                break;
            case R.id.ll_car_condition:
                startActivityForResult(new Intent(getActivity(), CarConditionActivity.class), 1006);
                break;
            case R.id.tv_add_taking:
                mPresenter.addTakingView(getActivity(), llTaking);
                break;
            case R.id.et_remark_content:
                Intent intent = new Intent(getActivity(), EditActivity.class);
                // The current remark is passed to the editor, and the edited text comes back under
                // request 10011.
                intent.putExtra("extra", etRemarkContent.getText().toString());
                startActivityForResult(intent, 10011);
                break;
            case R.id.tv_goods_name:
                startActivityForResult(new Intent(getActivity(), GoodsActivity.class), 1004);
                break;
            case R.id.tv_units:
                if (unitList==null||unitList.size()==0){
                    return;
                }
                // The chosen unit is returned through onSucess(Unit).
                mPresenter.showUnit(getActivity(), unitList);
                break;
            case R.id.btn_sure_post:
                // A user who has not passed real-name verification can only save a draft and go to
                // RoleActivity; save() also finishes this screen.
                if (AuthManager.getAuth().getIs_real() != 1) {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "请先进行实名认证", "暂不", "去认证", null, dialog -> {
                        save();
                        UIUtils.jumpToPage(RoleActivity.class);
                    });
                    return;
                }

                if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                    MyToast.show("请输入装货地点名称");
                    return;
                }
                if (TextUtils.isEmpty(tvPositionAddress.getText().toString())) {
                    MyToast.show("请选择发货地址");
                    return;
                }
                if (TextUtils.isEmpty(tvComePositionName.getText().toString())) {
                    MyToast.show("请输入收货地点名称");
                    return;
                }
                if (TextUtils.isEmpty(tvComePositionAddress.getText().toString())) {
                    MyToast.show("请选择收货地址");
                    return;
                }
                if (TextUtils.isEmpty(distance)) {
                    MyToast.show("请输入运距");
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
                // Car count must be above 0 and not above 200; for example "0" and "250" are both
                // rejected with different toasts.
                if (Double.valueOf(etCarCount.getMsg())<=0){
                    MyToast.show("车辆数量不能为0");
                    return;

                }
                if (Double.valueOf(etCarCount.getMsg())>200){
                    MyToast.show("车辆数量不能超过200");
                    return;
                }

                // This local shadows the condition field and reads the displayed text, so a
                // condition restored from a draft or bean counts even though the field was never
                // set.
                String condition = tvCarCondition.getText().toString();
                if (TextUtils.isEmpty(condition)) {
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
                    MyToast.show("请输入运费");
                    return;
                }
                // Prices under 0.01 are rejected; the watcher already caps input below 30000.
                if (Double.valueOf(price) <0.01){
                    MyToast.show("运费不能小于0.01");
                    return;
                }
                // In absorptive mode the unit price may not exceed the goods' price; for example,
                // goods priced 50 reject a freight price of 50.01 but accept 50.
                if (absorptiveTaskBean != null && goodsListBean != null) {
                    if (Double.valueOf(price) > Double.valueOf(goodsListBean.getPrice())) {
                        MyToast.show("运价不能超过货款价");
                        return;
                    }
                }
                String station_no = etStationNo.getText().toString();
                String come_station_no = etComeStationNo.getText().toString();

                // Every delivery row needs a name and a phone before the list is built.
                if (!contact()) {
                    return;
                }
                if (!phone()) {
                    return;
                }
                List<ContactListBean> list = new ArrayList<>();
                for (int i = 0; i < mPresenter.nameList.size(); i++) {
                    list.add(new ContactListBean(mPresenter.nameList.get(i).getText().toString(), mPresenter.phoneList.get(i).getText().toString(), mPresenter.idList.get(i)));
                }
                List<ContactListBean> list2 = new ArrayList<>();
                // Duplicates are removed with contains, which uses ContactListBean.equals, so what
                // counts as a duplicate depends on that class; the first occurrence keeps its
                // place.
                for (ContactListBean e : list) {
                    if (!list2.contains(e)) {
                        list2.add(e);
                    }
                }
                ContactBean contactBean = new ContactBean();
                contactBean.setContactList(list2);

                if (!contacts()) {
                    return;
                }
                if (!phones()) {
                    return;
                }
                List<ContactListBean> list3 = new ArrayList<>();
                for (int i = 0; i < mPresenter.nameLists.size(); i++) {
                    list3.add(new ContactListBean(mPresenter.nameLists.get(i).getText().toString(), mPresenter.phoneLists.get(i).getText().toString(), mPresenter.idLists.get(i)));
                }
                List<ContactListBean> list4 = new ArrayList<>();
                for (ContactListBean e : list3) {
                    if (!list4.contains(e)) {
                        list4.add(e);
                    }
                }
                ContactBean contactBean1 = new ContactBean();
                contactBean1.setContactList(list4);

                String remark = etRemarkContent.getText().toString();

                if (UIUtils.containsEmoji(remark)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }

                // Falls back to the current location's area when no delivery POI set one.
                if (TextUtils.isEmpty(areas)) {
                    areas = LocationManeger.getAreas();
                }
                // Phone texts from every taking row are gathered in order and sent as one joined
                // string.
                List<String> takingList = new ArrayList<>();
                for (int i = 0; i < mPresenter.takingPhoneList.size(); i++) {
                    takingList.add(mPresenter.takingPhoneList.get(i).getText().toString());
                }
                // Image strings are rebuilt from the adapters now, so photos uploaded after
                // initEnable are included.
                send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
                come_goods_img = UIUtils.getStringSplitValue(comeImageAdapter.getData());
                // Sends the task with type "freight"; on success the presenter calls back
                // onSucess(), which removes the draft and closes the screen.
                mPresenter.publishTask(0, outside_title, outside_address, outset_longitude, outset_latitude, purpose_title, purpose_address, startTime,
                        endTime, purpose_longitude, purpose_latitude, distance, etCarCount.getMsg(), condition,
                        "" + goodsTypeBean.getId(), goodsTypeBean.getGoods_name(), "" + unit.getId(), unit.getUnit(), price, consumptive_id, consumptive_task_id,
                        "freight", JSONObject.toJSONString(contactBean), JSONObject.toJSONString(contactBean1), remark, station_no
                        , come_station_no, areas, province, city, send_goods_img, come_goods_img,purpose_province,purpose_city,purpose_areas,UIUtils.getStringSplitValue(takingList));

                break;
        }
    }

    /**
     * Shows a toast and returns false at the first delivery row whose name is empty; true means
     * every row has a name, which also holds when there are no rows.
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
     * Same check as contact() for delivery phone numbers.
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
     * Receiving-side twin of contact(), with its own message.
     */
    private boolean contacts() {
        for (TextView textView : mPresenter.nameLists) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                MyToast.show("联系人姓名不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * Receiving-side twin of phone().
     */
    private boolean phones() {
        for (TextView textView : mPresenter.phoneLists) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                MyToast.show("联系人电话不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored before the result check, so a cancelled picker also changes which grid a later
        // UploadEvent is routed to.
        this.requestCode = requestCode;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The POI title becomes the address, and province plus city plus district becomes
                // the displayed name. The district also becomes areas. A distance search follows,
                // which only runs once both ends are set.
                case AppConstants.SEARCHREQUESTCODE:
                    PoiItem poiItem = data.getParcelableExtra("extra");
                    outside_address = poiItem.getTitle();
                    areas = poiItem.getAdName();
                    tvPositionAddress.setText(outside_address);
                    outside_title = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName();
                    tvPositionName.setVisibility(View.VISIBLE);
                    tvPositionName.setText(outside_title);
                    outset_latitude = poiItem.getLatLonPoint().getLatitude();
                    outset_longitude = poiItem.getLatLonPoint().getLongitude();
                    province = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    search();
                    break;
                // Receiving contact chosen in TeamManageActivity after selects(); the position
                // extra names the row, and 0 is used if it is missing.
                case 10010:
                    EmployeeBean employeeBean2 = data.getParcelableExtra("extra");
                    int positions = data.getIntExtra("position", 0);
                    mPresenter.idLists.set(positions, "" + employeeBean2.getId());
                    mPresenter.nameLists.get(positions).setText(employeeBean2.getName());
                    mPresenter.phoneLists.get(positions).setText(employeeBean2.getPhone());
                    break;
                case 10011:
                    etRemarkContent.setText(data.getStringExtra("extra"));
                    break;
                case 1003:
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    // ":00" is appended to each time before formatting, so the returned strings
                    // carry no seconds.
                    tvSelectTime.setText(TimeUtils.getMMDDHHMM(startTime + ":00") + "至" + TimeUtils.getMMDDHHMM(endTime + ":00"));
                    break;
                case 1004:
                    goodsTypeBean = data.getParcelableExtra("extra");
                    tvGoodsName.setMsg(goodsTypeBean.getGoods_name());
                    break;
                case 1009:
                    EmployeeBean employeeBean = data.getParcelableExtra("extra");
                    int position = data.getIntExtra("position", 0);
                    mPresenter.idList.set(position, "" + employeeBean.getId());
                    mPresenter.nameList.get(position).setText(employeeBean.getName());
                    mPresenter.phoneList.get(position).setText(employeeBean.getPhone());
                    break;
                case 1006:
                    condition = data.getStringExtra("extra");
                    tvCarCondition.setText(condition);
                    break;
                case 1005:
                    // Picked images are only uploaded here; the URLs arrive later as an
                    // UploadEvent and are added to the grid chosen by requestCode (1005 for
                    // receiving).
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    List<String> strings = new ArrayList<>();
                    for (LocalMedia media : images) {
                        strings.add(media.getPath());
                    }
                    OssUtils.upLoad(getActivity(), strings);
                    break;
                // Same as 1005, but for the delivery grid.
                case 1007:
                    List<LocalMedia> imagess = PictureSelector.obtainMultipleResult(data);
                    List<String> stringSf = new ArrayList<>();
                    for (LocalMedia media : imagess) {
                        stringSf.add(media.getPath());
                    }
                    OssUtils.upLoad(getActivity(), stringSf);
                    break;
                // Mirrors the delivery-address case for the destination, and also records the
                // destination province, city and district.
                case 1008:
                    PoiItem comeaddress = data.getParcelableExtra("extra");
                    purpose_address = comeaddress.getTitle();
                    tvComePositionAddress.setText(purpose_address);
                    purpose_title = comeaddress.getProvinceName() + comeaddress.getCityName() + comeaddress.getAdName();
                    tvComePositionName.setVisibility(View.VISIBLE);
                    tvComePositionName.setText(purpose_title);
                    purpose_latitude = comeaddress.getLatLonPoint().getLatitude();
                    purpose_longitude = comeaddress.getLatLonPoint().getLongitude();
                    purpose_province=comeaddress.getProvinceName();
                    purpose_city=comeaddress.getCityName();
                    purpose_areas=comeaddress.getAdName();
                    search();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing until both addresses are set, so the first address picked never starts a query.
     * Otherwise it asks for the driving distance from the single delivery point to the
     * destination; the answer arrives in onDistanceSearched.
     */
    private void search() {
        if (TextUtils.isEmpty(outside_address) || TextUtils.isEmpty(purpose_address)) {
            return;
        }
        DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
        LatLonPoint latLonPoint = new LatLonPoint(outset_latitude, outset_longitude);
        LatLonPoint latLonPoint2 = new LatLonPoint(purpose_latitude, purpose_longitude);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(latLonPoint);
        mDistanceQuery.setOrigins(latLonPoints);
        mDistanceQuery.setDestination(latLonPoint2);
        mDistanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Receives uploaded image URLs and appends them to the grid matching the last request code.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        // Ignores the event unless this fragment is the one the user sees, so another instance of
        // the form does not take the URLs.
        if (!getUserVisibleHint()) {
            return;
        }
        if (requestCode == 1005) {
            if (comeImageAdapter.getData().size() <= 0) {
                comeImageAdapter.setList(event.getUrl());
            } else {
                // Existing URLs are kept and the new ones are appended after them, then the full
                // list is set again.
                List<String> data = comeImageAdapter.getData();
                data.addAll(event.getUrl());
                comeImageAdapter.setList(data);
            }
        } else if (requestCode == 1007) {
            if (sendImageAdapter.getData().size() <= 0) {
                sendImageAdapter.setList(event.getUrl());
            } else {
                List<String> data = sendImageAdapter.getData();
                data.addAll(event.getUrl());
                sendImageAdapter.setList(data);
            }
        }
    }

    /**
     * Keeps the units for the picker and picks the first one as the default only on a fresh form.
     * The empty branches keep a unit already restored from a draft or the absorptive goods; a
     * find-goods bean with a non-zero unit id keeps its unit as well.
     */
    @Override
    public void loadUnit(List<Unit> list) {
        this.unitList = list;
        GoodsDao dao = GoodsHelper.queryJson();
        if (dao != null && !TextUtils.isEmpty(dao.getUnit_name())) {

        } else if (absorptiveTaskBean != null && goodsListBean != null) {

        } else if (findGoodsBean != null && findGoodsBean.getUnit_id() != 0) {
            return;
        } else {
            // With an empty list, unit stays null and submit asks the user to choose a unit.
            if (list.size() > 0) {
                unit = list.get(0);
                tvUnits.setText(unit.getUnit());
            }
        }
    }

    /**
     * Called with the unit picked from the presenter's list. The "其他" entry opens an input dialog,
     * and the typed text becomes the unit name under that entry's id.
     */
    @Override
    public void onSucess(Unit unit) {
        if (unit.getUnit().equals("其他")) {
            ConfirmDialog.showDialog(getActivity(), 1, "自定义单位", "请输入", msg -> {
                Unit unit1 = new Unit();
                unit1.setId(unit.getId());
                unit1.setUnit(msg);
                this.unit = unit1;
                tvUnits.setText(msg);
            });
        } else {
            this.unit = unit;
            tvUnits.setText(unit.getUnit());
        }

    }

    /**
     * After a successful publish the saved draft is deleted, PublishEvent is posted for listeners,
     * and the host activity finishes.
     */
    @Override
    public void onSucess() {
        GoodsHelper.delJson();
        EventBus.getDefault().post(new PublishEvent());
        getActivity().finish();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Handles a request to leave the form. Edit and absorptive forms just finish without a draft.
     * A fresh form finishes at once when nothing has been entered; otherwise it asks whether to
     * save a draft.
     */
    @Subscribe
    public void onEvent(SaveEvent event) {
        if (findGoodsBean != null || (absorptiveTaskBean != null && goodsListBean != null)) {
            getActivity().finish();
            return;
        }
        String outside_name = tvPositionName.getText().toString();
        String going_name = tvComePositionName.getText().toString();
        String number = etCarCount.getMsg();
        String price = etInputMoney.getText().toString();
        String station_no = etStationNo.getText().toString();
        String come_station_no = etComeStationNo.getText().toString();
        String remark = etRemarkContent.getText().toString();

        List<ContactListBean> list = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameList.size(); i++) {
            list.add(new ContactListBean(mPresenter.nameList.get(i).getText().toString(), mPresenter.phoneList.get(i).getText().toString(),mPresenter.idList.get(i)));
        }
        ContactBean contactBean = new ContactBean();
        contactBean.setContactList(list);
        List<ContactListBean> list3 = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameLists.size(); i++) {
            list3.add(new ContactListBean(mPresenter.nameLists.get(i).getText().toString(), mPresenter.phoneLists.get(i).getText().toString(),mPresenter.idLists.get(i)));
        }
        ContactBean contactBean1 = new ContactBean();
        contactBean1.setContactList(list3);

        // The form counts as untouched when every field is empty and each contact side has at most
        // one row with a blank name and phone. The unit must also be unloaded or still show the
        // first unit, which loadUnit sets as the default. For example, one delivery row pre-filled
        // with the user's name is not blank, so the save dialog appears.
        if (TextUtils.isEmpty(outside_name) &&
                TextUtils.isEmpty(going_name) &&
                TextUtils.isEmpty(distance) &&
                TextUtils.isEmpty(startTime) &&
                TextUtils.isEmpty(number) &&
                TextUtils.isEmpty(condition) &&
                goodsTypeBean == null &&
                TextUtils.isEmpty(price) &&
                TextUtils.isEmpty(station_no) &&
                TextUtils.isEmpty(come_station_no) &&
                TextUtils.isEmpty(send_goods_img) &&
                TextUtils.isEmpty(come_goods_img) &&
                TextUtils.isEmpty(remark) &&
                (list.size() <= 1 && (list.size() != 1 || TextUtils.isEmpty(list.get(0).getPhone()) && TextUtils.isEmpty(list.get(0).getContactName()))) &&
                (list3.size() <= 1 && (list3.size() != 1 || TextUtils.isEmpty(list3.get(0).getPhone()) && TextUtils.isEmpty(list3.get(0).getContactName()))) &&
                (unitList == null || unitList.size() <= 0 || tvUnits.getText().toString().equals(unitList.get(0).getUnit()))
        ) {
            getActivity().finish();
        } else {
            // The left button leaves without saving; the right one calls save(), which also
            // finishes.
            ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否保存数据", "取消", "保存", new ConfirmDialog.OnLeftListener() {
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
     * Writes the current form to local storage as a draft and finishes the host activity. Goods
     * and unit objects are flattened to id and name strings first, because GoodsDao stores them
     * that way and initEnable parses them back. Contacts are saved as JSON without removing
     * duplicates, unlike submit.
     */
    private void save() {
        String condition = tvCarCondition.getText().toString();
        String price = etInputMoney.getText().toString();
        String station_no = etStationNo.getText().toString();
        String come_station_no = etComeStationNo.getText().toString();

        List<ContactListBean> list = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameList.size(); i++) {
            list.add(new ContactListBean(mPresenter.nameList.get(i).getText().toString(), mPresenter.phoneList.get(i).getText().toString(),mPresenter.idList.get(i)));
        }
        ContactBean contactBean = new ContactBean();
        contactBean.setContactList(list);

        List<ContactListBean> list2 = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameLists.size(); i++) {
            list2.add(new ContactListBean(mPresenter.nameLists.get(i).getText().toString(), mPresenter.phoneLists.get(i).getText().toString(),mPresenter.idLists.get(i)));
        }
        ContactBean contactBean1 = new ContactBean();
        contactBean1.setContactList(list2);

        String remark = etRemarkContent.getText().toString();

        // Without a chosen goods type, the goodsId and goodsName already held, from a bean, a
        // draft or empty, are saved unchanged.
        if (goodsTypeBean != null) {
            goodsId = "" + goodsTypeBean.getId();
            goodsName = goodsTypeBean.getGoods_name();
        }

        if (unit != null) {
            unitId = "" + unit.getId();
            unitName = unit.getUnit();
        }

        send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
        come_goods_img = UIUtils.getStringSplitValue(comeImageAdapter.getData());
        // Built with id 0, and contacts are serialized with fastjson so the draft branch of
        // initEnable can parse them back.
        GoodsDao goodsDao = new GoodsDao(0, outside_title, outside_address, outset_longitude, outset_latitude, purpose_title, purpose_address, startTime, endTime, purpose_longitude,
                purpose_latitude, distance, etCarCount.getMsg(), condition,
                goodsId, goodsName, unitId, unitName, price,
                consumptive_id, consumptive_task_id, "freight", JSONObject.toJSONString(contactBean), JSONObject.toJSONString(contactBean1), remark, station_no, come_station_no,
                areas, province, city,purpose_province,purpose_city,purpose_areas,send_goods_img, come_goods_img);
        GoodsHelper.saveJson(goodsDao);
        getActivity().finish();
    }

    /**
     * Ignores failures and null results. On success it converts the first result from metres to
     * whole kilometres: the float is cast to int and then divided as an integer, so 15750.0
     * becomes 15. Any distance under 1000 metres gives "0", which still passes the non-empty check
     * on submit.
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || distanceResult == null) {
            return;
        }
        List<DistanceItem> distanceResults = distanceResult.getDistanceResults();
        if (distanceResults != null && distanceResults.size() > 0) {
            distance = (int) distanceResults.get(0).getDistance() / 1000 + "";
            etDistance.setMsg(distance + "公里");
        }
    }

    /**
     * Opens team selection for a delivery contact row; the row position travels out and back so
     * the 1009 result updates that same row.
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
     * Receiving-side twin of select(), with status 2 and result code 10010.
     */
    @Override
    public void selects(int position) {
        Intent intent = new Intent(getActivity(), TeamManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("status", 2);
        bundle.putInt("type", 0);
        bundle.putBoolean("extra", true);
        bundle.putBoolean("start", true);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10010);
    }

    /**
     * Stores the permission with AuthManager and derives the role flags from its position and
     * personnel ids; the pledge counts as paid when getIs_cash_pledge is non-zero.
     */
    @Override
    public void loadJurisdiction(JurisdictionBean jurisdiction) {
        if (jurisdiction == null) {
            return;
        }

        AuthManager.savePermission(jurisdiction);
        isOrder = AuthManager.isOrder(jurisdiction.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(jurisdiction.getPosition_id());
        isCar = AuthManager.isCar(jurisdiction.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(jurisdiction.getPosition_id());
        is_cash_pledge = jurisdiction.getIs_cash_pledge() != 0;
    }

    /**
     * Returns true only when the pledge is paid. Otherwise it returns false, after showing a
     * payment dialog for car, goods or absorptive roles, or a toast plus a refresh of the
     * permissions for order-only roles; other roles get no message.
     */
    private boolean check() {
        if (!is_cash_pledge) {
            if (isCar || isGoods || isAbsorptive) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, dialog -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "YJGL");
                    UIUtils.jumpToPage(BalanceActivity.class, bundle);
                });
            } else {
                if (isOrder) {
                    MyToast.show("当前团队履约保证金异常,请联系老板处理");
                    mPresenter.getJurisdiction();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Opens the picker with a limit of nine photos per grid minus what it already holds; for
     * example, four receiving photos leave room for five more. The request code sent here later
     * routes the uploaded URLs.
     */
    @Override
    public void onAddPicClick(int type) {
        if (type == 1) {
            UIUtils.startPicker(this, 9 - comeCount, 1005);
        } else if (type == 2) {
            UIUtils.startPicker(this, 9 - sendCount, 1007);
        }
    }

    /**
     * Adapters report their current photo counts here, keeping the limits in onAddPicClick up to
     * date.
     */
    @Override
    public void onCount(int count, int type) {
        if (type == 1) {
            comeCount = count;
        } else if (type == 2) {
            sendCount = count;
        }
    }

}
