/*
 * Builds and submits a publish request for a cargo or goods task. The chosen shipment type drives
 * showUI, which decides which address, contact and distance sections are visible and sets
 * task_type and money_type. Each picker screen is opened with its own request code, and
 * onActivityResult stores what comes back in fields: addresses with coordinates, time range, goods
 * type, vehicle condition, contacts and remark. Once both addresses are set, an asynchronous
 * driving-distance query fills in distance. Picked images are uploaded, and their URLs come back
 * through an EventBus UploadEvent. The confirm button checks every field in a fixed order and
 * hands the values to the presenter's publishTask.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.drametor.mucktransportapp.adapter.ShipmentsAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.ContactBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.ShipmentsType;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.database.dao.GoodsDao;
import com.drametor.mucktransportapp.database.helper.GoodsHelper;
import com.drametor.mucktransportapp.di.component.DaggerPublishComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.PublishContract;
import com.drametor.mucktransportapp.mvp.presenter.PublishPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostSupplierActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarConditionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.GoodsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.TeamManageActivity;
import com.drametor.mucktransportapp.utils.AndroidBug5497Workaround;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the presenter's view. It also receives AMap distance-search callbacks, and both image
 * grids call back into it when the add-picture cell is tapped or the image count changes.
 */
public class PublishActivity extends BaseActivity<PublishPresenter> implements PublishContract.View, DistanceSearch.OnDistanceSearchListener, GridImageAdapter.onAddPicClickListener {
    @BindView(R.id.rl_deliver_address)
    RelativeLayout rlDeliverAddress;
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
    @BindView(R.id.et_distance)
    MyItemTextView etDistance;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.rg_send_style)
    RadioGroup rgSendStyle;
    @BindView(R.id.et_car_count)
    MyItemEditText etCarCount;
    @BindView(R.id.ll_car_condition)
    LinearLayout llCarCondition;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.et_goods_name)
    MyItemTextView tvGoodsName;
    @BindView(R.id.tv_sale)
    LinearLayout llSale;
    @BindView(R.id.fl_deliver_location)
    LinearLayout llContact;
    @BindView(R.id.tv_add_contact)
    TextView tvAddContact;
    @BindView(R.id.fl_receiving_location)
    LinearLayout llContactCome;
    @BindView(R.id.tv_add_contact_come)
    TextView tvAddContactCome;
    @BindView(R.id.tv_select_contact_come)
    TextView tvSelectContactCome;
    @BindView(R.id.ll_taking)
    LinearLayout llTaking;
    @BindView(R.id.tv_add_taking)
    TextView tvAddTaking;
    @BindView(R.id.et_remark_content)
    TextView etRemarkContent;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ll_send_contact)
    LinearLayout llSendContact;
    @BindView(R.id.ll_come_contact)
    LinearLayout llComeContact;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.lv_post_type)
    RecyclerView lvPostType;
    @BindView(R.id.btn_sure_post)
    Button btnSurePost;
    @BindView(R.id.iv_select_arrow)
    ImageView ivSelectArrow;
    @BindView(R.id.tv_comePosition_name)
    View viewDot;
    @BindView(R.id.tv_position_name1)
    View viewDot1;
    @BindView(R.id.tv_conditionTitle)
    TextView tvConditionTitle;
    @BindView(R.id.tv_send_title)
    TextView tvSendTitle;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_send_img_title)
    TextView tvSendImgTitle;
    @BindView(R.id.lv_come_goodsImg)
    RecyclerView lvComeGoodsImg;//收货地点图片
    @BindView(R.id.lv_send_goodsImg)
    RecyclerView lvSendGoodsImg;//发货地点图片
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_units)
    TextView tvUnits;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    /**
     * Adapter for the shipment-type grid built in showType.
     */
    ShipmentsAdapter shipmentsAdapter;
    /**
     * Province, city and district text of the receiving point, built in onActivityResult case 1008
     * and sent as the destination title.
     */
    private String purpose_title = "";
    private String outside_title = "";
    /**
     * Start and end of the time range, both set only by the 1003 result; publishing is refused
     * while either is empty.
     */
    private String startTime = "";
    private String endTime = "";
    public GridImageAdapter comeImageAdapter;
    public GridImageAdapter sendImageAdapter;
    /**
     * Rebuilt from sendImageAdapter's data on each publish attempt, so the value held between
     * attempts is not what gets sent.
     */
    private String send_goods_img = "";//添加发货地点图片（选传）
    private String come_goods_img = "";

    /**
     * Whole kilometres as text, written only by onDistanceSearched; type 1 cannot be published
     * while it is empty.
     */
    private String distance;//运送距离km
    /**
     * Coordinates stay 0 until the matching address result arrives; search() only runs after both
     * address titles are set.
     */
    double outset_latitude;//起点纬度
    double outset_longitude;//起点经度
    double purpose_latitude;//终点纬度
    double purpose_longitude;//终点经度
    /**
     * POI title of the delivery point; search() requires this and purpose_address to be non-empty.
     */
    private String outside_address = "";//发货地址
    private String purpose_address = "";//目的地址
    private String consumptive_id = "";//保证金任务id
    private String consumptive_task_id = "";//被保证金任务id
    /**
     * District of the delivery point; if still empty on publish, it falls back to
     * LocationManeger.getAreas().
     */
    private String areas = "";
    /**
     * Currently selected shipment type; it starts as the first config entry, and publish
     * validation branches on its getType().
     */
    ShipmentsType shipmentsType;
    String condition;
    private boolean isAbsorptive;
    private String goodsId = "";
    private String goodsName = "";
    private GoodsTypeBean goodsTypeBean;
    private List<Unit> unitList;
    private String unitId = "";
    private String unitName = "";
    /**
     * Sent as the first publishTask argument; showUI sets it to 0, 1 or 2 by shipment type.
     */
    private int task_type = 0;//运输方案
    /**
     * Pricing kind sent with the task, chosen in showUI together with task_type.
     */
    private String money_type = "freight";
    boolean isOrder;
    private boolean is_cash_pledge;
    private String province;
    private String city;
    /**
     * These two beans are only read here: loadUnit skips the default unit when both are set, and
     * publishing caps the price at goodsListBean's price.
     */
    AbsorptiveTaskBean absorptiveTaskBean;
    GoodsListBean goodsListBean;
    /**
     * If its unit id is non-zero, loadUnit leaves the unit unselected.
     */
    private FindGoodsBean findGoodsBean;
    /**
     * Built once in initData with this activity as listener; every search() call reuses it.
     */
    private DistanceSearch distanceSearch;
    /**
     * Selected unit; publishing is blocked while it is null. It is set by loadUnit's default or by
     * onSucess(Unit).
     */
    private Unit unit;
    private String purpose_province;
    private String purpose_city;
    private String purpose_areas;
    boolean isGoods, isCar;
    /**
     * Mirrors the last type passed to showUI and starts at 1. The count, condition, image,
     * goods-type and agreement checks branch on it rather than on shipmentsType.
     */
    private int selectType = 1;
    /**
     * Image counts reported through onCount; onAddPicClick caps a new pick at 9 minus the count.
     */
    private int comeCount = 0;//保存初始图片张数
    private int sendCount = 0;
    /**
     * Last request code seen by onActivityResult, stored even when the result is not OK. onEvent
     * uses it to choose the grid, so it must still be 1005 or 1007 when the upload event arrives.
     */
    private int requestCode;

    /**
     * Dagger injects mPresenter here; initData and every click handler rely on it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource the base activity inflates and binds before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    /**
     * Opts into EventBus registration so onEvent receives UploadEvent after uploads.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Sets up the title bar, type grid, image grids, distance search, input limits, initial
     * contact rows and listeners. The contact rows must be added before index 0 of the presenter's
     * lists is prefilled below.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布货源");
        AndroidBug5497Workaround.assistActivity(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("电子联单");
        // The e-waybill entry sends users who are not logged in to the login screen instead.
        tvRight.setOnClickListener(v -> {
            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            UIUtils.jumpToPage(PostSupplierActivity.class);
        });
        showType();
        // The third constructor argument matches the type seen in onAddPicClick and onCount, where
        // 1 means this receiving grid (request 1005) and 2 means the sending grid (request 1007).
        comeImageAdapter = new GridImageAdapter(this, this, 1);
        lvComeGoodsImg.setAdapter(comeImageAdapter);
        lvComeGoodsImg.setLayoutManager(new GridLayoutManager(this, 3));

        sendImageAdapter = new GridImageAdapter(this, this, 2);
        lvSendGoodsImg.setAdapter(sendImageAdapter);
        lvSendGoodsImg.setLayoutManager(new GridLayoutManager(this, 3));
        // If DistanceSearch cannot be created, the exception is only printed and the screen keeps
        // going without distance lookup.
        try {
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Vehicle or stock count accepts digits only, at most 5 characters, so Double.valueOf in
        // the publish checks sees a plain number.
        etCarCount.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        etCarCount.getTv_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // Asks the presenter for the unit list; the answer arrives in loadUnit.
        mPresenter.unit();
        // Adds one sending contact row, one receiving contact row and one pickup-phone row, so
        // each presenter list starts with a single entry.
        mPresenter.addContactView(this, llContact);
        mPresenter.addContactViews(this, llContactCome);
        mPresenter.addTakingView(this, llTaking);
        // When logged in, the first row of both contact lists is filled with the user's name,
        // phone and permission id. idList and idLists are index-aligned with the name and phone
        // views.
        if (AuthManager.isLogin()) {
            mPresenter.nameList.get(0).setText(AuthManager.getAuth().getName());
            mPresenter.phoneList.get(0).setText(AuthManager.getAuth().getPhone());
            mPresenter.idList.set(0, AuthManager.getPermission().getId() + "");
            mPresenter.nameLists.get(0).setText(AuthManager.getAuth().getName());
            mPresenter.phoneLists.get(0).setText(AuthManager.getAuth().getPhone());
            mPresenter.idLists.set(0, AuthManager.getPermission().getId() + "");
        }
        rlReceivingAddress.setEnabled(true);
        tvUnits.setEnabled(true);
        tvGoodsName.setEnabled(true);
        etInputMoney.addTextChangedListener(new TextWatcher() {
            // Snapshot taken before each edit, used to roll back a rejected change.
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString = etInputMoney.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // A value starting with a dot is rolled back to the previous text.
                    if (s.toString().startsWith(".")) {
                        etInputMoney.setText(beforeString);
                    } else if (Double.valueOf(s.toString()) >= Double.valueOf(30000)) {
                        MyToast.show("单价不能操作3万");
                        etInputMoney.setText(beforeString);
                        etInputMoney.setSelection(beforeString.length());
                    } else {
                        //删除多余输入的字（不会显示出来）
                        int length = s.toString().length(), index;
                        // A second dot rolls back. More than two decimals are cut: for 12.345 the
                        // index is 2 and the length 6, and since 6 − 2 > 3 the text becomes 12.34
                        // with the cursor at 5.
                        if ((index = s.toString().indexOf(".")) != -1) {
                            if (s.toString().substring(index + 1, length).indexOf(".") != -1) {
                                etInputMoney.setText(beforeString);
                                //删除旧字符串中显示的多余的字
                            } else if (length - index > 3) {
                                etInputMoney.setText(s.toString().substring(0, index + 3));
                                //删除新字符串中显示的小数点及小数点后两位后多余的字
                                etInputMoney.setSelection(index + 3);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The car radio button shows the condition section and the cart-count title; the other
        // option hides the section and titles the field as stock count.
        rgSendStyle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_send_car) {
                etCarCount.setTitle("需要购物车数");
                llCarCondition.setVisibility(View.VISIBLE);
            } else {
                etCarCount.setTitle("库存数");
                llCarCondition.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the type grid from the app config and keeps the first entry as the default. showUI
     * only runs after a tap, so until then the layout's initial visibility stays while
     * shipmentsType is that first entry.
     */
    public void showType() {
        List<ShipmentsType> type = UIUtils.getConfig(this).getType();
        shipmentsType = type.get(0);
        RefreshUtils.initGrid(this, lvPostType, 5, 0);
        shipmentsAdapter = new ShipmentsAdapter();
        lvPostType.setAdapter(shipmentsAdapter);
        shipmentsAdapter.setNewData(type);
        // Marks only the tapped entry as checked, refreshes the grid, then applies that type to
        // the form.
        shipmentsAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < type.size(); i++) {
                if (i == position) {
                    type.get(i).setCheck(true);
                } else {
                    type.get(i).setCheck(false);
                }
            }
            shipmentsAdapter.setNewData(type);
            shipmentsType = type.get(position);
            showUI(shipmentsType);
        });
    }

    /**
     * Maps type 1 to 5 onto visible sections, time label, task_type and money_type. For example,
     * type 3 shows only the receiving address and receiving contacts, with task_type 2 and
     * processingFee. Publish checks read llSendContact and llComeContact visibility, so this also
     * decides which contact lists are validated.
     */
    private void showUI(ShipmentsType type) {
        selectType = type.getType();
        if (type.getType() == 1) {
            llSale.setVisibility(View.GONE);
            rlDeliverAddress.setVisibility(View.VISIBLE);
            rlReceivingAddress.setVisibility(View.VISIBLE);
            etDistance.setVisibility(View.VISIBLE);
            llSendContact.setVisibility(View.VISIBLE);
            llComeContact.setVisibility(View.VISIBLE);
            tvSelectTime.setText("发货时间");
            task_type = 0;
            money_type = "freight";
        } else if (type.getType() == 2) {
            llSale.setVisibility(View.GONE);
            rlDeliverAddress.setVisibility(View.VISIBLE);
            rlReceivingAddress.setVisibility(View.GONE);
            etDistance.setVisibility(View.GONE);
            tvSelectTime.setText("发货时间");
            llSendContact.setVisibility(View.VISIBLE);
            llComeContact.setVisibility(View.GONE);
            task_type = 1;
            money_type = "freight";
        } else if (type.getType() == 3) {
            llSale.setVisibility(View.GONE);
            rlDeliverAddress.setVisibility(View.GONE);
            rlReceivingAddress.setVisibility(View.VISIBLE);
            etDistance.setVisibility(View.GONE);
            tvSelectTime.setText("收货时间");
            llSendContact.setVisibility(View.GONE);
            llComeContact.setVisibility(View.VISIBLE);
            task_type = 2;
            money_type = "processingFee";
        } else if (type.getType() == 4) {
            llSale.setVisibility(View.VISIBLE);
            rlDeliverAddress.setVisibility(View.VISIBLE);
            rlReceivingAddress.setVisibility(View.GONE);
            etDistance.setVisibility(View.GONE);
            tvSelectTime.setText("展示时间");
            llSendContact.setVisibility(View.VISIBLE);
            llComeContact.setVisibility(View.GONE);
            task_type = 1;
            money_type = "payment";
        } else if (type.getType() == 5) {
            llSale.setVisibility(View.GONE);
            rlDeliverAddress.setVisibility(View.GONE);
            rlReceivingAddress.setVisibility(View.VISIBLE);
            etDistance.setVisibility(View.GONE);
            tvSelectTime.setText("收货时间");
            llSendContact.setVisibility(View.GONE);
            llComeContact.setVisibility(View.VISIBLE);
            task_type = 2;
            money_type = "payment";
        }
        // Types 4 and 5 relabel the form for goods sale; all other types use the transport
        // wording.
        if (type.getType() == 4 || type.getType() == 5) {
            etCarCount.setTitle("需要购物车数");
            tvConditionTitle.setText("购物车要求");
            tvSendTitle.setText("联系我们");
            tvRemarkTitle.setText("详情");
            etRemarkContent.setHint("请填写商品介绍");
            tvSendImgTitle.setText("添加商品说明图片");
            // Only changes the hint when a first sending-contact row exists.
            if (mPresenter.nameList.size() > 0) {
                mPresenter.nameList.get(0).setHint("联系商家");
            }
            tvGoodsName.setTitle("商品名称");
            tvGoodsName.setMsg("请选择商品名称");
            tvAgreement.setText("《销售采购合同》");
        } else {
            etCarCount.setTitle("需要车辆数");
            tvConditionTitle.setText("车辆要求");
            tvSendTitle.setText("发货联系");
            tvRemarkTitle.setText("备注");
            etRemarkContent.setHint("请填写注意事项");
            tvSendImgTitle.setText("添加发货地点图片（选传）");
            if (mPresenter.nameList.size() > 0) {
                mPresenter.nameList.get(0).setHint("联系人姓名");
            }
            tvGoodsName.setTitle("货物名称");
            tvGoodsName.setMsg("请选择货物名称");
            tvAgreement.setText("《运输合同》");
        }
    }

    /**
     * Shows and hides the shared progress dialog for presenter requests.
     */
    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    /**
     * Null messages are rejected before a snackbar is shown.
     */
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
     * Closes the screen on the presenter's request.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Dispatches all bound clicks. Each picker uses its own request code, and onActivityResult
     * tells results apart only by that code.
     */
    @OnClick({R.id.rl_deliver_address, R.id.rl_receiving_address, R.id.ll_select_time, R.id.tv_add_contact, R.id.tv_agreement, R.id.btn_sure_post, R.id.tv_add_contact_come, R.id.tv_add_taking, R.id.tv_units, R.id.ll_car_condition, R.id.tv_goods_name, R.id.et_remark_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Result 1004 sets goodsTypeBean and the goods name field.
            case R.id.tv_goods_name://货物类型
                Intent intent = new Intent(this, GoodsActivity.class);
                startActivityForResult(intent, 1004);
                break;
            case R.id.ll_car_condition://车辆要求
                intent = new Intent(this, CarConditionActivity.class);
                startActivityForResult(intent, 1006);
                break;
            // Delivery and receiving addresses come from the same SearchActivity; only
            // SEARCHREQUESTCODE and 1008 tell them apart.
            case R.id.rl_deliver_address://交货地点
                intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, AppConstants.SEARCHREQUESTCODE);
                break;
            case R.id.rl_receiving_address://收货地址
                intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 1008);
                break;
            case R.id.ll_select_time://发货时间
                intent = new Intent(this, TimeActivity.class);
                startActivityForResult(intent, 1003);
                break;
            // Checks run in a fixed order, and the first failure shows a toast and stops, so the
            // user sees one problem at a time.
            case R.id.btn_sure_post://确认发布
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // Users without real-name verification get a dialog that can lead to RoleActivity.
                if (AuthManager.getAuth().getIs_real() != 1) {
                    ConfirmDialog.showDialog(this, "温馨提示", "请先进行实名认证", "暂不", "去认证", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            UIUtils.jumpToPage(RoleActivity.class);
                        }
                    });
                    return;
                }
                // Types 1, 2 and 4 need the delivery point, and types 1, 3 and 5 need the
                // receiving point, matching what showUI makes visible.
                if (shipmentsType.getType() == 1 || shipmentsType.getType() == 2 || shipmentsType.getType() == 4) {
                    if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                        MyToast.show("请输入装货地点名称");
                        return;
                    }
                    if (TextUtils.isEmpty(tvPositionAddress.getText().toString())) {
                        MyToast.show("请选择发货地址");
                        return;
                    }
                }
                if (shipmentsType.getType() == 1 || shipmentsType.getType() == 3 || shipmentsType.getType() == 5) {
                    if (TextUtils.isEmpty(tvComePositionName.getText().toString())) {
                        MyToast.show("请输入收货地点名称");
                        return;
                    }
                    if (TextUtils.isEmpty(tvComePositionAddress.getText().toString())) {
                        MyToast.show("请选择收货地址");
                        return;
                    }
                }
                // Only type 1 needs a distance. It comes from the distance callback alone, so both
                // addresses must be chosen and the query must have succeeded.
                if (shipmentsType.getType() == 1) {
                    if (TextUtils.isEmpty(distance)) {
                        MyToast.show("请输入运距");
                        return;
                    }
                }
                if (TextUtils.isEmpty(startTime)) {
                    MyToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    MyToast.show("请选择结束时间");
                    return;
                }
                // With type 4 in stock mode the count only needs to be above 0. In cart mode, and
                // for all other types, it must be from above 0 up to 200; for example, 250 and 0
                // are both refused.
                if (selectType == 4) {
                    if (rgSendStyle.getCheckedRadioButtonId() == R.id.rb_send_home) {
                        if (TextUtils.isEmpty(etCarCount.getMsg())) {
                            MyToast.show("请输入库存数");
                            return;
                        } else {
                            if (Double.valueOf(etCarCount.getMsg()) <= 0) {
                                MyToast.show("库存不能为0");
                                return;
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(etCarCount.getMsg())) {
                            MyToast.show("请输入购物车数");
                            return;
                        } else {
                            if (Double.valueOf(etCarCount.getMsg()) <= 0) {
                                MyToast.show("购物车数不能为0");
                                return;
                            }

                            if (Double.valueOf(etCarCount.getMsg()) > 200) {
                                MyToast.show("购物车数不能超过200");
                                return;
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(etCarCount.getMsg())) {
                        MyToast.show("请输入车辆数量");
                        return;
                    } else {
                        if (Double.valueOf(etCarCount.getMsg()) <= 0) {
                            MyToast.show("车辆数量不能为0");
                            return;
                        }
                        if (Double.valueOf(etCarCount.getMsg()) > 200) {
                            MyToast.show("车辆数量不能超过200");
                            return;
                        }
                    }
                }

                // The condition text is required except for type 4 in stock mode.
                String s = tvCarCondition.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    if (selectType != 4) {
                        MyToast.show("请选择车辆要求");
                        return;
                    } else {
                        if (rgSendStyle.getCheckedRadioButtonId() == R.id.rb_send_car) {
                            MyToast.show("请选择购物车要求");
                            return;
                        }
                    }
                }

                if (goodsTypeBean == null) {
                    if (selectType == 4) {
                        MyToast.show("请选择商品类型");
                    } else {
                        MyToast.show("请选择货物类型");
                    }
                    return;
                }

                if (unit == null) {
                    MyToast.show("请选择单位");
                    return;
                }

                // The price string must parse to at least 0.01; the input watcher has already
                // limited its format.
                String s1 = etInputMoney.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    MyToast.show("请输入运费");
                    return;
                }
                if (Double.valueOf(s1) < 0.01) {
                    MyToast.show("运费不能小于0.01");
                    return;
                }

                // The price cap applies only when both absorptiveTaskBean and goodsListBean are
                // present.
                if (absorptiveTaskBean != null) {
                    if (goodsListBean != null) {
                        if (Double.valueOf(s1) > Double.valueOf(goodsListBean.getPrice())) {
                            MyToast.show("运价不能超过货款价");
                            return;
                        }
                    }
                }
                // Empty name or phone fields are checked only when the sending section is visible.
                // The list below is built from every row either way.
                if (llSendContact.getVisibility() == View.VISIBLE) {
                    if (!contact()) {
                        return;
                    }
                    if (!phone()) {
                        return;
                    }
                }

                // The name, phone and id lists are read at the same index, so they must stay the
                // same length.
                List<ContactListBean> contactLists = new ArrayList<>();
                for (int i = 0; i < mPresenter.nameList.size(); i++) {
                    ContactListBean contactListBean = new ContactListBean(mPresenter.nameList.get(i).getText().toString(),
                            mPresenter.phoneList.get(i).getText().toString(),
                            mPresenter.idList.get(i));
                    contactLists.add(contactListBean);
                }
                // Duplicates are dropped with List.contains, which relies on ContactListBean's
                // equals; the first occurrence and the original order are kept.
                List<ContactListBean> contactLists1 = new ArrayList<>();
                for (ContactListBean contact : contactLists) {
                    if (!contactLists1.contains(contact)) {
                        contactLists1.add(contact);
                    }
                }
                // Wrapped in ContactBean so fastjson can serialize it as one JSON string for
                // publishTask.
                ContactBean contactBean = new ContactBean();
                contactBean.setContactList(contactLists1);


                if (llComeContact.getVisibility() == View.VISIBLE) {
                    if (!contacts()) {
                        return;
                    }
                    if (!phones()) {
                        return;
                    }
                }
                // Same build and de-duplication as above, for the receiving contacts.
                List<ContactListBean> contactLists2 = new ArrayList<>();
                for (int i = 0; i < mPresenter.nameLists.size(); i++) {
                    ContactListBean contactListBean = new ContactListBean(mPresenter.nameLists.get(i).getText().toString(),
                            mPresenter.phoneLists.get(i).getText().toString(),
                            mPresenter.idLists.get(i));
                    contactLists2.add(contactListBean);
                }
                List<ContactListBean> contactLists3 = new ArrayList<>();
                for (ContactListBean contact : contactLists2) {
                    if (!contactLists3.contains(contact)) {
                        contactLists3.add(contact);
                    }
                }
                ContactBean contactBean1 = new ContactBean();
                contactBean1.setContactList(contactLists3);
                // A remark containing emoji blocks publishing.
                String remark = etRemarkContent.getText().toString();
                if (UIUtils.containsEmoji(remark)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(areas)) {
                    areas = LocationManeger.getAreas();
                }

                // Every pickup-phone row is collected, empty ones included, and joined with
                // UIUtils.getStringSplitValue.
                List<String> takes = new ArrayList<>();
                for (int i = 0; i < mPresenter.takingPhoneList.size(); i++) {
                    takes.add(mPresenter.takingPhoneList.get(i).getText().toString());
                }
                // Image URLs are joined from the adapters at this moment; type 4 must have at
                // least one sending-side image.
                send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
                come_goods_img = UIUtils.getStringSplitValue(comeImageAdapter.getData());
                if (selectType == 4 && TextUtils.isEmpty(send_goods_img)) {
                    MyToast.show("请添加商品图片");
                    return;
                }

                // goods_type is 0 for non-goods types, 1 for cart mode and 2 for stock mode.
                int goods_type = 0;
                if (selectType == 4) {
                    if (rgSendStyle.getCheckedRadioButtonId() == R.id.rb_send_car) {//购物车
                        goods_type = 1;
                    } else {//库存
                        goods_type = 2;
                    }
                }

                // Agreement consent is the last check; the message names the contract that matches
                // the type.
                if (!cbCheck.isChecked()) {
                    if (selectType == 4 || selectType == 5) {
                        MyToast.show("请阅读并同意《销售采购合同》");
                    } else {
                        MyToast.show("请阅读并同意《运输合同》");
                    }
                    return;
                }

                // Arguments are positional and must match the presenter's publishTask signature,
                // including the two empty strings. Success comes back through onSucess(), which
                // closes the screen.
                mPresenter.publishTask(
                        task_type
                        , outside_title
                        , outside_address
                        , outset_longitude
                        , outset_latitude
                        , purpose_title
                        , purpose_address
                        , startTime
                        , endTime
                        , purpose_longitude
                        , purpose_latitude
                        , distance
                        , etCarCount.getMsg()
                        , s
                        , goodsTypeBean.getId() + ""
                        , goodsTypeBean.getGoods_name()
                        , unit.getId() + ""
                        , unit.getUnit()
                        , s1
                        , consumptive_id
                        , consumptive_task_id
                        , money_type
                        , JSONObject.toJSONString(contactBean)
                        , JSONObject.toJSONString(contactBean1)
                        , remark
                        , "", "", areas, province, city
                        , send_goods_img
                        , come_goods_img
                        , purpose_province
                        , purpose_city, purpose_areas
                        , UIUtils.getStringSplitValue(takes), goods_type
                );
                break;
            // Each contact list is capped at 3 rows, counted by the presenter's name list.
            case R.id.tv_add_contact://添加联系人
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (mPresenter.nameList.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactView(this, llContact);
                break;
            case R.id.tv_add_contact_come://添加联系人
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (mPresenter.nameLists.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactViews(this, llContactCome);
                break;
            // Pickup rows have no cap, but still require login.
            case R.id.tv_add_taking://添加提货
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                mPresenter.addTakingView(this, llTaking);
                break;
            // Opens the contract page in H5Activity; its title and address depend on whether the
            // type is a sale (4 or 5) or transport.
            case R.id.tv_agreement://合同
                Bundle bundle = new Bundle();
                if (selectType == 4 || selectType == 5) {
                    bundle.putString("extra", "销售采购合同");
                    bundle.putString("contact", "http://203.0.113.10:8080/app/home/sellContract");
                } else {
                    bundle.putString("extra", "运输合同");
                    bundle.putString("contact", "http://203.0.113.10:8080/app/home/transportContract");
                }
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
            // EditActivity receives the current remark, and its result 10011 replaces the text.
            case R.id.et_remark_content://备注
                intent = new Intent(this, EditActivity.class);
                intent.putExtra("extra", etRemarkContent.getText().toString());
                startActivityForResult(intent, 10011);
                break;
            // Does nothing until loadUnit has supplied a non-empty list. The presenter shows the
            // picker, and the choice arrives in onSucess(Unit).
            case R.id.tv_units://单位
                if (unitList == null || unitList.size() == 0)
                    return;
                mPresenter.showUnit(this, unitList);
                break;
        }
    }

    /**
     * Returns false at the first sending-contact name that is empty, after showing a toast.
     */
    private boolean contact() {
        for (TextView et_name : mPresenter.nameList) {//联系人
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyToast.show("请输入联系商家");
                return false;
            }
        }
        return true;
    }

    /**
     * Same check as contact(), for sending phone numbers.
     */
    private boolean phone() {
        for (TextView et_name : mPresenter.phoneList) {
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyToast.show("请输入联系人电话");
                return false;
            }
        }
        return true;
    }

    /**
     * Same check for the receiving contact names, with its own message.
     */
    private boolean contacts() {
        for (TextView et_name : mPresenter.nameLists) {//联系人
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyToast.show("联系商家不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * Same check for the receiving phone numbers.
     */
    private boolean phones() {
        for (TextView et_name : mPresenter.phoneLists) {//电话
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyToast.show("联系人电话不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * Stores requestCode before checking resultCode, then handles only RESULT_OK results, each by
     * its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.requestCode = requestCode;
        if (resultCode == Activity.RESULT_OK) {
            PoiItem poiItem;
            switch (requestCode) {
                // The POI title becomes the address, and province + city + district become the
                // displayed name; for example, A, B and C give ABC. Coordinates and region are
                // saved, then search() tries the distance.
                case AppConstants.SEARCHREQUESTCODE:
                    poiItem = data.getParcelableExtra("extra");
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
                // ":00" is appended to each end before TimeUtils.getMMDDHHMM formats the label;
                // the stored start and end stay unchanged for publishTask.
                case 1003:
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    tvSelectTime.setText(TimeUtils.getMMDDHHMM(startTime + ":00") + "至" + TimeUtils.getMMDDHHMM(endTime + ":00"));
                    break;
                case 1004://选择货物类型
                    goodsTypeBean = data.getParcelableExtra("extra");
                    tvGoodsName.setMsg(goodsTypeBean.getGoods_name());
                    break;
                // Picked local paths are uploaded with OssUtils. The resulting URLs arrive in
                // onEvent, which uses requestCode to pick the grid.
                case 1005://照片
                case 1007:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> list = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        list.add(media.getPath());
                    }
                    OssUtils.upLoad(this, list);
                    break;
                case 1006:
                    condition = data.getStringExtra("extra");
                    tvCarCondition.setText(condition);
                    break;
                // Mirrors the delivery case for the destination, and also keeps the district in
                // purpose_areas.
                case 1008://收货地址
                    poiItem = data.getParcelableExtra("extra");
                    purpose_address = poiItem.getTitle();
                    tvComePositionAddress.setText(purpose_address);
                    purpose_title = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName();
                    tvComePositionName.setVisibility(View.VISIBLE);
                    tvComePositionName.setText(purpose_title);
                    purpose_latitude = poiItem.getLatLonPoint().getLatitude();
                    purpose_longitude = poiItem.getLatLonPoint().getLongitude();
                    purpose_province = poiItem.getProvinceName();
                    purpose_city = poiItem.getCityName();
                    purpose_areas = poiItem.getAdName();
                    search();
                    break;
                // TeamManageActivity returns the chosen employee and the row position given in
                // select(); that row's id, name and phone are replaced.
                case 1009://选择联系人
                    EmployeeBean select = data.getParcelableExtra("extra");
                    int position = data.getIntExtra("position", 0);
                    mPresenter.idList.set(position, select.getId() + "");
                    mPresenter.nameList.get(position).setText(select.getName());
                    mPresenter.phoneList.get(position).setText(select.getPhone());
                    break;
                // Same as 1009, for the receiving list opened by selects().
                case 10010://选择联系人
                    select = data.getParcelableExtra("extra");
                    position = data.getIntExtra("position", 0);
                    mPresenter.idLists.set(position, select.getId() + "");
                    mPresenter.nameLists.get(position).setText(select.getName());
                    mPresenter.phoneLists.get(position).setText(select.getPhone());
                    break;
                case 10011:
                    String extra = data.getStringExtra("extra");
                    etRemarkContent.setText(extra);
                    break;
            }
        }
    }

    /**
     * Runs only when both address titles are set, which makes it safe to call after either address
     * is picked. It queries the driving distance from one origin to the destination, and the
     * answer arrives in onDistanceSearched.
     */
    private void search() {
        if (TextUtils.isEmpty(outside_address) || TextUtils.isEmpty(purpose_address))
            return;
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        LatLonPoint outsetLatLPoint = new LatLonPoint(outset_latitude, outset_longitude);
        LatLonPoint purposeLatLPoint = new LatLonPoint(purpose_latitude, purpose_longitude);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(outsetLatLPoint);
        query.setOrigins(latLonPoints);
        query.setDestination(purposeLatLPoint);
        query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(query);
    }

    /**
     * Uploaded URLs go into the receiving grid for 1005 or the sending grid for 1007. A non-empty
     * grid gets the new URLs appended to its current list instead of replaced.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        if (requestCode == 1005) {
            if (comeImageAdapter.getData().size() <= 0) {
                comeImageAdapter.setList(event.getUrl());
            } else {
                List<String> list = comeImageAdapter.getData();
                list.addAll(event.getUrl());
                comeImageAdapter.setList(list);
            }
        } else if (requestCode == 1007) {
            if (sendImageAdapter.getData().size() <= 0) {
                sendImageAdapter.setList(event.getUrl());
            } else {
                List<String> list = sendImageAdapter.getData();
                list.addAll(event.getUrl());
                sendImageAdapter.setList(list);
            }

        }
    }

    /**
     * Keeps the list for the unit picker and defaults to the first unit. It keeps no default if
     * GoodsHelper has a stored unit name, if both absorptiveTaskBean and goodsListBean are set, or
     * if findGoodsBean has a non-zero unit id.
     */
    @Override
    public void loadUnit(List<Unit> unit) {
        unitList = unit;
        GoodsDao dao = GoodsHelper.queryJson();
        if (dao != null) {
            if (!TextUtils.isEmpty(dao.getUnit_name())) {
                return;
            }
        }

        if (absorptiveTaskBean != null && goodsListBean != null) {
            return;
        }

        if (findGoodsBean != null) {
            if (findGoodsBean.getUnit_id() != 0) {
                return;
            }
        }
        if (unit.size() > 0) {
            this.unit = unit.get(0);
            tvUnits.setText(this.unit.getUnit());
        }
    }

    /**
     * Choosing the unit named 其他 opens an input dialog. The custom text becomes a new Unit that
     * keeps the original id.
     */
    @Override
    public void onSucess(Unit unit) {
        if (unit.getUnit().equals("其他")) {
            ConfirmDialog.showDialog(this, 1, "自定义单位", "请输入", s -> {
                Unit unit1 = new Unit();
                unit1.setId(unit.getId());
                unit1.setUnit(s);
                this.unit = unit1;
                tvUnits.setText(s);
            });
        } else {
            this.unit = unit;
            tvUnits.setText(this.unit.getUnit());
        }
    }

    /**
     * Publish succeeded, so the screen closes.
     */
    @Override
    public void onSucess() {
        finish();
    }

    /**
     * Ignores failed or null results. The first item's distance is cast to int before dividing by
     * 1000, so 12750.6 m becomes 12750 and then 12 km. Anything under 1000 m gives "0", which
     * still counts as present.
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || distanceResult == null)
            return;
        List<DistanceItem> distanceResults = distanceResult.getDistanceResults();
        if (distanceResults.size() > 0) {
            DistanceItem distanceItem = distanceResults.get(0);
            int distance = (int) distanceItem.getDistance() / 1000;//运距
            this.distance = distance + "";
            etDistance.setMsg(distance + "公里");
        }
    }

    /**
     * Opens the team list to pick a sending contact for a row. Status 1 and result code 1009 route
     * the answer back to that position.
     */
    @Override
    public void select(int position) {
        Intent intent = new Intent(this, TeamManageActivity.class);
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
     * Same as select for the receiving list, with status 2 and result code 10010.
     */
    @Override
    public void selects(int position) {
        Intent intent = new Intent(this, TeamManageActivity.class);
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
     * Saves the permission data and derives the role flags from position and personnel ids; a null
     * bean leaves everything unchanged.
     */
    @Override
    public void loadJurisdiction(JurisdictionBean jurisdiction) {
        if (jurisdiction == null)
            return;
        AuthManager.savePermission(jurisdiction);
        isOrder = AuthManager.isOrder(jurisdiction.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(jurisdiction.getPosition_id());
        isCar = AuthManager.isCar(jurisdiction.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(jurisdiction.getPosition_id());
        is_cash_pledge = jurisdiction.getIs_cash_pledge() != 0;
    }

    /**
     * Opens the picker with room for 9 minus the images already in that grid; for example, 4
     * images allow 5 more. Result code 1005 is used for the receiving grid and 1007 for the
     * sending grid.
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
     * Records each grid's image count so the next pick knows how many slots remain.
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
