/*
 * Collects a transport task (delivery point, receiving point, time window, vehicle count and
 * requirements, goods type, unit, unit price, contacts for each side, site photos, drivers and
 * remarks) and hands it to the presenter for publishing. initData sets up the map distance search,
 * asks the presenter for units, builds the two photo grids and calls initEnable. initEnable
 * pre-fills the form from one source in priority order: a goods bean, an absorptive task with its
 * goods, a locally stored draft, or an empty form. Sub-screens started with startActivityForResult
 * report back through onActivityResult keyed by request code, while picked map points and finished
 * uploads arrive as EventBus events. Contact, id and driver rows live in lists owned by the
 * presenter, which this class both fills and reads back when the confirm button validates and
 * publishes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.drametor.mucktransportapp.database.dao.GoodsDao;
import com.drametor.mucktransportapp.database.helper.GoodsHelper;
import com.drametor.mucktransportapp.di.component.DaggerPostSupplierComponent;
import com.drametor.mucktransportapp.event.PublishEvent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.PostSupplierContract;
import com.drametor.mucktransportapp.mvp.presenter.PostSupplierPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.EditActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>描述：电子联单</p>
 */
public class PostSupplierActivity extends BaseActivity<PostSupplierPresenter> implements PostSupplierContract.View, DistanceSearch.OnDistanceSearchListener, GridImageAdapter.onAddPicClickListener {



    /**
     * Name and address labels of the delivery point; tapping Confirm is refused while either is
     * empty, and the name is made visible whenever a title is filled in.
     */
    TextView tvPositionName;
    TextView tvPositionAddress;

    /**
     * Tapping this row opens CargoActivity to pick the delivery point, returning on request code
     * 1001; the two labels below belong to the receiving point.
     */
    RelativeLayout rlDeliverAddress;
    TextView tvComePositionName;
    TextView tvComePositionAddress;

    /**
     * llContact holds the delivery contact rows created by the presenter's addContactView,
     * llContactCome the receiving rows created by addContactViews; tvAddContact adds a delivery
     * row and is disabled while the delivery point comes from a picked order.
     */
    LinearLayout llContact;
    TextView tvAddContact;
    LinearLayout llContactCome;

    /**
     * Tapping this row opens CargoActivity for the receiving point on request code 1008; the
     * absorptive-task prefill disables it so that point stays fixed.
     */
    RelativeLayout rlReceivingAddress;
    TextView tvAddContactCome;

    /**
     * etDistance only displays the distance with a kilometre suffix; the value actually published
     * is the distance field.
     */
    MyItemTextView etDistance;
    LinearLayout llSelectTime;
    TextView tvSelectTime;
    LinearLayout llTaking;
    TextView tvAddTaking;
    /**
     * Vehicle count, restricted in initData to digits and at most five characters, and checked at
     * publish time to lie between 1 and 200.
     */
    MyItemEditText etCarCount;

   /**
    * Tapping llCarCondition opens CarConditionActivity; the text shown in tvCarCondition is what
    * gets published and must not be empty.
    */
   LinearLayout llCarCondition;
    TextView tvCarCondition;

    /**
     * Goods type label; it is disabled whenever the goods type is taken from a picked order, a
     * passed-in order or an absorptive task, so the user cannot replace it.
     */
    MyItemTextView tvGoodsName;
    TextView tvUnits;
    ImageView ivSelectArrow;

    /**
     * Unit price input guarded by the TextWatcher in initEnable; etRemarkContent is not typed into
     * directly but opens EditActivity and shows the returned text.
     */
    EditText etInputMoney;
    TextView etRemarkContent;


    Button btnSurePost;


    /**
     * Delivery-side contact radio text, sent as stationText; disabled while the delivery point
     * comes from a picked order.
     */
    EditText etStationNo;

    /**
     * Delivery-side photo grid backed by sendImageAdapter; lvComeGoodsImg below is the
     * receiving-side grid backed by comeImageAdapter.
     */
    RecyclerView lvSendGoodsImg;


    EditText etComeStationNo;

    RecyclerView lvComeGoodsImg;


    View viewDot1;
    View viewDot;

    /**
     * Titles of the receiving (purpose) and delivery (outside) points; when a point comes from a
     * map pick the title is the province, city and district names joined together.
     */
    private   String purpose_title = "";
    private String outside_title = "";

    /**
     * Permission flags filled by loadJurisdiction from AuthManager.
     */
    boolean isCar;
    boolean isGoods;
    private boolean isAbsorptive;
    boolean isOrder;


    /**
     * Selected goods type; publishing is refused while it is null, and its id and name are what
     * publishTask receives.
     */
    private GoodsTypeBean goodsTypeBean;
    /**
     * Start and end of the transport window as returned by TimeActivity; an empty string means not
     * chosen and blocks publishing.
     */
    private String startTime = "";

    private String endTime = "";

    /**
     * Last car condition returned by CarConditionActivity; the publish path reads tvCarCondition
     * instead.
     */
    String condition;

    /**
     * Base list offered by the unit picker; loadUnit keeps only entries named "车" in it, and an
     * empty list makes a tap on tv_units do nothing.
     */
    private List<Unit> unitList = new ArrayList<>();
    /**
     * Currently chosen unit, set by loadUnit, onSucess(Unit) or a prefill; publishing is refused
     * while it is null.
     */
    private Unit unit;
    /**
     * Photo URLs of each side packed into one string with UIUtils.getStringSplitValue and unpacked
     * with getListStringSplitValue; both are rebuilt from the adapters just before publishing.
     */
    private String send_goods_img = "", come_goods_img = "";


    /**
     * District of the delivery point; if still empty at publish time it falls back to
     * LocationManeger.getAreas().
     */
    private String areas = "";
    private String purpose_address = "";
    private String outside_address = "";
    /**
     * Only the absorptive-task prefill and the draft fill these two ids; otherwise empty strings
     * are published.
     */
    private String consumptive_id="";
    private String consumptive_task_id="";
    /**
     * Photo counts reported by the grids through onCount; the picker is opened with room for 9
     * minus this count.
     */
    private int comeCount=0, sendCount=0;

    /**
     * Distance in whole kilometres as text; it stays null until a prefill or onDistanceSearched
     * sets it, and publishing is refused while it is empty.
     */
    private String distance;

    /**
     * Copies of the goods id and name from prefills; publishing reads both from goodsTypeBean
     * instead.
     */
    private String goodsId = "";
    private String goodsName = "";


    /**
     * Unit id and name copied from prefills; the unit object, not these strings, is published.
     */
    private String unitId = "";
    private String unitName = "";
    private boolean is_cash_pledge;


    /**
     * Ids of the orders picked for the delivery (appearance_id) and receiving (present_id) points;
     * each resets to empty when a plain map point replaces its order.
     */
    private String appearance_id = "";
    private String present_id = "";

    /**
     * sendBean is the order picked for the delivery point, comeBean the one for the receiving
     * point; each adds its unit to the unit picker, and the first one picked fixes the goods type.
     */
    private FindGoodsBean findGoodsBean, sendBean, comeBean;

    /**
     * Set just before CargoActivity opens and read by onEvent(PoiItem) to decide which point a map
     * result belongs to; being static, it is shared by every instance and reachable from other
     * classes.
     */
    public static int selectType = 1;//1.发货地址，2.收货地址

    /**
     * Injects mPresenter through the Dagger component built from the app component and this view;
     * initData and initEnable use mPresenter directly.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPostSupplierComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Created in initData; if the constructor throws AMapException the error is only printed and
     * the field stays null.
     */
    private DistanceSearch distanceSearch;
    /**
     * Last request code seen by onActivityResult, whatever its result; onEvent(UploadEvent) reads
     * it to choose the grid that receives uploaded URLs.
     */
    private int requestCode;

    /**
     * When both this and goodsListBean are set, initEnable takes its second branch and the
     * published price may not exceed the goods price.
     */
    AbsorptiveTaskBean absorptiveTaskBean;

    GoodsListBean goodsListBean;
    /**
     * Coordinates in degrees; search turns each pair into a LatLonPoint(latitude, longitude).
     */
    double outset_latitude, outset_longitude, purpose_latitude, purpose_longitude; //出发地与目的地经纬度

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_supplier; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * The order matters: the presenter, adapters and distance search are prepared first, then
     * initEnable pre-fills, then an order passed as the intent extra overrides the delivery side.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("电子联单");
        AndroidBug5497Workaround.assistActivity(this);
        useEventBus();
        try {
            // The listener must be registered before search runs, since results only come back
            // through onDistanceSearched.
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The reply arrives in loadUnit, which preselects the "车" unit.
        mPresenter.unit();
        //车辆数量只能输入数字，最多5位
        etCarCount.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        etCarCount.getTv_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        initEnable();
        // Type value 1 marks the receiving grid and 2 the delivery grid, matching the cases in
        // onAddPicClick and onCount; each grid shows three columns.
        comeImageAdapter = new GridImageAdapter(this, this, 1);
        lvComeGoodsImg.setAdapter(comeImageAdapter);

        lvComeGoodsImg.setLayoutManager(new GridLayoutManager(this, 3));

        sendImageAdapter = new GridImageAdapter(this, this, 2);
        lvSendGoodsImg.setAdapter(sendImageAdapter);

        lvSendGoodsImg.setLayoutManager(new GridLayoutManager(this, 3));


        //车辆版本中的派单，信息回显
        sendBean = getIntent().getParcelableExtra("extra");
        // Only when an order was passed in: the delivery side is copied from it and locked, and
        // search returns at once unless a receiving address is already known.
        if (sendBean != null) {
            outside_address = sendBean.getOutset_address();
            areas = sendBean.getAreas();
            outside_title = sendBean.getOutset_title();

            tvPositionAddress.setText(sendBean.getOutset_address());
            tvPositionName.setVisibility(View.VISIBLE);
            tvPositionName.setText(sendBean.getOutset_title());

            outset_latitude = sendBean.getOutset_latitude();
            outset_longitude = sendBean.getOutset_longitude();
           search();

            etStationNo.setEnabled(false);
            tvAddContact.setEnabled(false);
            lvSendGoodsImg.setEnabled(false);
            etStationNo.setText(sendBean.getDelivery_contact_radio());
            send_goods_img = sendBean.getDelivery_img();

            ContactBean send_contact = sendBean.getDelivery_contact();
            if (send_contact != null) {
                // Rows are reused from index 0 and the inner while adds rows only until row i
                // exists; with one default row and three contacts it adds two. Each row's select
                // control is disabled so a copied contact cannot be swapped for a team member.
                List<ContactListBean> sendContactList = send_contact.getContactList();
                /*
                 *循环回填联系人
                 */
                for (int i = 0; i < sendContactList.size(); i++) {
                    while (mPresenter.nameList.size() <= i) mPresenter.addContactView(this, llContact);
                    mPresenter.nameList.get(i).setText(sendContactList.get(i).getContactName());
                    mPresenter.phoneList.get(i).setText(sendContactList.get(i).getPhone());
                    mPresenter.idList.set(i, sendContactList.get(i).getId());
                    mPresenter.selectList.get(i).setEnabled(false);
                }
            }

            sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
            // Stored as appearance_id and sent with publishTask to link the new task to the
            // passed-in order.
            appearance_id = sendBean.getId() + ""; //对方搬运任务单id，保存过去

            tvGoodsName.setMsg(sendBean.getGoods_name());

            goodsId = sendBean.getGoods_id() + "";
            //货物类型参数回显
            if (!TextUtils.isEmpty(sendBean.getGoods_id() + "")) {
                goodsTypeBean = new GoodsTypeBean(sendBean.getGoods_name(), Integer.valueOf(sendBean.getGoods_id() + ""), 0);
            }

            tvGoodsName.setEnabled(false);

            // Delivery region kept for publishing; the receiving region fields stay unset until
            // the receiving point is chosen.
            province = sendBean.getProvince(); //暂时保存
            city = sendBean.getCity();
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Pre-fills the form from the first source found and always ends by adding one driver row and
     * installing the unit-price guard.
     */
    private void initEnable() {
        // Copies every field of the goods bean, including coordinates, distance and both contact
        // lists; contact rows are appended one per contact, so index i points at the row just
        // created as long as the presenter's lists start empty.
        if (findGoodsBean != null) {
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
            province = findGoodsBean.getProvince();
            city = findGoodsBean.getCity();
            distance = findGoodsBean.getDistance();
            // The stored distance is shown as is with a kilometre suffix; no distance search is
            // started here.
            etDistance.setMsg(findGoodsBean.getDistance() + "公里");

            tvGoodsName.setMsg(findGoodsBean.getGoods_name());

            goodsId = findGoodsBean.getGoods_id() + "";
            goodsName = findGoodsBean.getGoods_name();

            if (!TextUtils.isEmpty(findGoodsBean.getGoods_id() + "")) {
                goodsTypeBean = new GoodsTypeBean(findGoodsBean.getGoods_name(), Integer.valueOf(findGoodsBean.getGoods_id() + ""), 0);

            }
            unitName = findGoodsBean.getUnit_name();
            unitId = findGoodsBean.getUnit_id() + "";
            tvUnits.setText(findGoodsBean.getUnit_name());

            // unitId is the getter's value turned into text, and Integer.valueOf parses it back,
            // throwing NumberFormatException if it is not numeric.
            if (!TextUtils.isEmpty(unitId)) {
                unit = new Unit();
                unit.setUnit(findGoodsBean.getUnit_name());
                unit.setId(Integer.valueOf(findGoodsBean.getUnit_id() + ""));
            }
            // Unit price and car count are shown as their text form, e.g. a price of 12.5 appears
            // as "12.5".
            etInputMoney.setText(findGoodsBean.getUnit_price() + "");
            etCarCount.setMsg(findGoodsBean.getCar_number() + "");

            areas = findGoodsBean.getAreas();
            tvCarCondition.setText(findGoodsBean.getCar_claim());
            etRemarkContent.setText(findGoodsBean.getRemarks());


            etStationNo.setText(findGoodsBean.getDelivery_contact_radio());
            etComeStationNo.setText(findGoodsBean.getReceiving_contact_radio());

            send_goods_img = findGoodsBean.getDelivery_img();
            come_goods_img = findGoodsBean.getReceiving_img();
            ContactBean contact = findGoodsBean.getReceiving_contact();
            List<ContactListBean> contactList = contact.getContactList();
            for (int i = 0; i < contactList.size(); i++) {
                mPresenter.addContactViews(this, llContactCome);
                mPresenter.nameLists.get(i).setText(contactList.get(i).getContactName());
                mPresenter.phoneLists.get(i).setText(contactList.get(i).getPhone());
                mPresenter.idLists.set(i, contactList.get(i).getId());
            }

            ContactBean sendContact = findGoodsBean.getDelivery_contact();
            List<ContactListBean> sendContactList = sendContact.getContactList();
            for (int i = 0; i < sendContactList.size(); i++) {
                mPresenter.addContactView(this, llContact);
                mPresenter.nameList.get(i).setText(sendContactList.get(i).getContactName());
                mPresenter.phoneList.get(i).setText(sendContactList.get(i).getPhone());
                mPresenter.idList.set(i, sendContactList.get(i).getId());
            }
            comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));
            sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
        }

        //回显招活单，根据吸粮机信息发布任务单
        else if (absorptiveTaskBean != null&&goodsListBean!=null) {
             //默认添加1个联系人
             mPresenter.addContactView(this, llContact);

            // Absorptive-task branch: the receiving point, its contacts, radio and site images
            // come from the task and are locked, while the delivery side starts with one empty
            // contact row for the user.
            purpose_longitude = absorptiveTaskBean.getLongitude();
            purpose_latitude = absorptiveTaskBean.getLatitude();
            province = absorptiveTaskBean.getProvince();
            city = absorptiveTaskBean.getCity();
            tvComePositionAddress.setText(absorptiveTaskBean.getAddress());
            tvComePositionName.setVisibility(View.VISIBLE);
            tvComePositionName.setText(absorptiveTaskBean.getSite_name());
            purpose_address = absorptiveTaskBean.getAddress();
            purpose_title = absorptiveTaskBean.getSite_name();
            // Both ids are sent with publishTask; the task's own id becomes consumptive_task_id.
            consumptive_id=absorptiveTaskBean.getConsumptive_id()+"";
            consumptive_task_id=absorptiveTaskBean.getId()+"";  //招活单id

            rlReceivingAddress.setEnabled(false);


            // Unit and goods come from the goods list entry; their ids are parsed with
            // Integer.valueOf, and both pickers are disabled.
            unit = new Unit();
            unit.setUnit(goodsListBean.getUnit());
            unit.setId(Integer.valueOf(goodsListBean.getUnitId()));

            tvUnits.setEnabled(false);
            tvUnits.setText(goodsListBean.getUnit());

            //货物类型参数回显
           goodsTypeBean = new GoodsTypeBean(goodsListBean.getGoodsName(), Integer.valueOf(goodsListBean.getGoodsId()), 0);

            tvGoodsName.setMsg(goodsListBean.getGoodsName());
            tvGoodsName.setEnabled(false);

            etComeStationNo.setText(absorptiveTaskBean.getContact_radio());
            come_goods_img=absorptiveTaskBean.getSite_img();
            comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));

            // Receiving contacts are appended one row per contact, with ids kept aligned in
            // idLists.
            List<ContactListBean> contactList = absorptiveTaskBean.getReceiving_contact().getContactList();
            for (int i = 0; i < contactList.size(); i++) {
                mPresenter.addContactViews(this, llContactCome);
                mPresenter.nameLists.get(i).setText(contactList.get(i).getContactName());
                mPresenter.phoneLists.get(i).setText(contactList.get(i).getPhone());
                mPresenter.idLists.set(i, contactList.get(i).getId());
            }
        } else {
            // Draft branch: GoodsHelper.queryJson returns a stored draft or null; null leaves an
            // empty form with one contact row on each side and the pickers enabled.
            GoodsDao goodsDao = GoodsHelper.queryJson();
            //司机版本中的抢活发货单
            if (goodsDao != null) {
                if (!TextUtils.isEmpty(goodsDao.getOutset_title())) {
                    tvPositionName.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(goodsDao.getPurpose_title())) {
                    tvComePositionName.setVisibility(View.VISIBLE);
                }
                tvPositionName.setText(goodsDao.getOutset_title());
                tvPositionAddress.setText(goodsDao.getOutset_address());
                outside_title = goodsDao.getOutset_title();
                outside_address = goodsDao.getOutset_address();
                outset_longitude = goodsDao.getOutset_longitude();
                outset_latitude = goodsDao.getOutset_latitude();
                tvComePositionName.setText(goodsDao.getPurpose_title());
                tvComePositionAddress.setText(goodsDao.getPurpose_address());
                purpose_title = goodsDao.getPurpose_title();
                purpose_address = goodsDao.getPurpose_address();
                purpose_latitude = goodsDao.getPurpose_latitude();
                purpose_longitude = goodsDao.getPurpose_longitude();
                province = goodsDao.getProvince();
                city = goodsDao.getCity();
                distance = goodsDao.getDistance();
                etDistance.setMsg(goodsDao.getDistance() + "公里");

                tvGoodsName.setMsg(goodsDao.getGoods_name());

                // The draft keeps ids, price and car count as strings, so they are used without
                // text conversion.
                goodsId = goodsDao.getGoods_id();
                goodsName = goodsDao.getGoods_name();

                if (!TextUtils.isEmpty(goodsDao.getGoods_id())) {
                    goodsTypeBean = new GoodsTypeBean(goodsDao.getGoods_name(), Integer.valueOf(goodsDao.getGoods_id()), 0);

                }
                unitName = goodsDao.getUnit_name();
                unitId = goodsDao.getUnit_id();
                tvUnits.setText(goodsDao.getUnit_name());

                // A unit object is rebuilt only when the draft has a unit id; otherwise the unit
                // chosen by loadUnit, if any, stays.
                if (!TextUtils.isEmpty(unitId)) {
                    unit = new Unit();
                    unit.setUnit(goodsDao.getUnit_name());
                    unit.setId(Integer.valueOf(goodsDao.getUnit_id() ));
                }
                etInputMoney.setText(goodsDao.getUnit_price());
                etCarCount.setMsg(goodsDao.getCar_number());

                areas = goodsDao.getAreas();
                tvCarCondition.setText(goodsDao.getCar_claim());
                etRemarkContent.setText(goodsDao.getRemarks());


                etStationNo.setText(goodsDao.getDelivery_contact_radio());
                etComeStationNo.setText(goodsDao.getReceiving_contact_radio());

                consumptive_id=goodsDao.getConsumptive_id();
                consumptive_task_id=goodsDao.getConsumptive_task_id();
                send_goods_img = goodsDao.getDelivery_img();
                come_goods_img = goodsDao.getReceiving_img();

                // Contacts are stored in the draft as JSON strings and parsed back with fastjson
                // into ContactBean.
                ContactBean contact = JSONObject.parseObject(goodsDao.getReceiving_contact(), ContactBean.class);
                List<ContactListBean> contactList = contact.getContactList();
                for (int i = 0; i < contactList.size(); i++) {
                    mPresenter.addContactViews(this, llContactCome);
                    mPresenter.nameLists.get(i).setText(contactList.get(i).getContactName());
                    mPresenter.phoneLists.get(i).setText(contactList.get(i).getPhone());
                    mPresenter.idLists.set(i, contactList.get(i).getId());
                }

                ContactBean sendContact = JSONObject.parseObject(goodsDao.getDelivery_contact(), ContactBean.class);
                List<ContactListBean> sendContactList = sendContact.getContactList();
                for (int i = 0; i < sendContactList.size(); i++) {
                    mPresenter.addContactView(this, llContact);
                    mPresenter.nameList.get(i).setText(sendContactList.get(i).getContactName());
                    mPresenter.phoneList.get(i).setText(sendContactList.get(i).getPhone());
                    mPresenter.idList.set(i, sendContactList.get(i).getId());
                }

                comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));
                sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
            } else {
                //发货联系人添加1个
                mPresenter.addContactView(this, llContact);
                //收货联系人添加1个
                mPresenter.addContactViews(this, llContactCome);
                rlReceivingAddress.setEnabled(true);
                tvUnits.setEnabled(true);
                tvGoodsName.setEnabled(true);
            }
        }

        //添加司机
        mPresenter.addTakingView(this, llTaking);

        // Keeps the unit price under 30000 with at most two decimals, reverting to the text before
        // the edit when input breaks a rule.
        etInputMoney.addTextChangedListener(new TextWatcher() {
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captured before every change so any rejected edit can be undone.
                beforeString = etInputMoney.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text is allowed here; the publish step reports it.
                if (!TextUtils.isEmpty(s.toString())) {
                    // A leading dot is rejected outright, so ".5" reverts to the previous text.
                    if (s.toString().startsWith(".")) { //.开头
                        etInputMoney.setText(beforeString);
                    } else {
                        // Example: "3000" followed by another 0 gives 30000, which shows a toast
                        // and reverts to "3000" with the cursor at its end.
                        double num = Double.valueOf(s.toString());
                        if (num >= 30000) {
                            MyToast.show("单价不能操作3万");
                            etInputMoney.setText(beforeString);
                            etInputMoney.setSelection(beforeString.length());
                        } else {
                            // Example: "12.345" has length 6 and its dot at index 2; 6 − 2 = 4 >
                            // 3, so it becomes "12.34" with the cursor at 5, while "12.34" gives 5
                            // − 2 = 3 and is kept.
                            int length = s.toString().length();   //获取输入框内字符的总长度
                            int num1 = s.toString().indexOf(".");   //获取第一个小数点
                            if (num1 != -1) {  //当小数点存在时,判断后续字符
                                if (!(s.toString().substring(num1 + 1, length)).contains(".")) {  //判断小数点后是否再有小数点，如果没有，对小数点后的位数进行控制
                                    if (length - num1 > 3) {  //小数点后不能超过2位
                                        etInputMoney.setText(s.toString().substring(0, num1 + 3));  //用subString进行截取，形成新的字符串
                                        etInputMoney.setSelection(num1 + 3);
                                    }
                                } else {
                                    // A second dot after the first reverts to the previous text.
                                    etInputMoney.setText(beforeString);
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
     * Dispatches taps; the request codes used here (1001, 1003, 1004, 1006, 1008, 10011) are the
     * cases handled in onActivityResult.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the point picker for the delivery side, passing the receiving order, if any,
            // as extra and type 1.
            case R.id.rl_deliver_address:
                //发货地址选择
                selectType = 1;
                Intent intent = new Intent(this, CargoActivity.class);
                if (comeBean != null) {
                    intent.putExtra("extra", comeBean);
                }
                intent.putExtra("type",1);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_select_time:
                //运输时间选择
                startActivityForResult(new Intent(this, TimeActivity.class), 1003);
                break;
            case R.id.tv_goods_name:
                //货物名称选择
                startActivityForResult(new Intent(this, GoodsActivity.class), 1004);
                break;
            case R.id.ll_car_condition:
                //车辆要求选择
                startActivityForResult(new Intent(this, CarConditionActivity.class), 1006);
                break;
            case R.id.tv_add_contact:
                //添加发货联系人
                if (mPresenter.nameList.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactView(this, llContact);
                break;
            // Adds a receiving contact row, under the same limit of three.
            case R.id.tv_add_contact_come:

                if (mPresenter.nameLists.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactViews(this, llContactCome);
                break;
            // Opens the point picker for the receiving side, passing the delivery order, if any,
            // as extra and type 2.
            case R.id.rl_receiving_address:
                //添加收货地址
                selectType = 2;
                Intent intent1 = new Intent(this, CargoActivity.class);
                if (sendBean != null) {
                    intent1.putExtra("extra", sendBean);
                }
                intent1.putExtra("type",2);
                startActivityForResult(intent1, 1008);


                break;
            case R.id.et_remark_content:
                //备注信息，选中后弹出编辑框
                Intent intent2 = new Intent(this, EditActivity.class);
                intent2.putExtra("extra", etRemarkContent.getText().toString());
                startActivityForResult(intent2, 10011);
                break;
            case R.id.tv_add_taking:
                //添加司机
                mPresenter.addTakingView(this, llTaking);
                break;
            // Publishing checks run in a fixed order and the first failure shows a toast and
            // stops; users without real-name verification are offered RoleActivity instead.
            case R.id.btn_sure_post:
                if (AuthManager.getAuth().getIs_real() != 1) {
                    ConfirmDialog.showDialog(this, "温馨提示", "请先进行实名认证", "暂不", "去认证", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            UIUtils.jumpToPage(RoleActivity.class);
                        }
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
                // distance is null until a prefill or distance search sets it, which
                // TextUtils.isEmpty treats as empty.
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
                // Example: "0" is rejected as zero, "201" as over 200, and "200" passes.
                if (TextUtils.isEmpty(etCarCount.getMsg())) {
                    MyToast.show("请输入车辆数量");
                    return;
                }
                if (Double.valueOf(etCarCount.getMsg()) <= 0) {
                    MyToast.show("车辆数量不能为0");
                    return;
                }
                if (Double.valueOf(etCarCount.getMsg()) > 200) {
                    MyToast.show("车辆数量不能超过200");
                    return;
                }

                String carCondition = tvCarCondition.getText().toString();
                if (TextUtils.isEmpty(carCondition)) {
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


                // The price text must parse to at least 0.01, so "0" or "0.00" is rejected.
                final String inputMoneyText = etInputMoney.getText().toString();
                if (TextUtils.isEmpty(inputMoneyText)) {
                    MyToast.show("请输入运费");
                    return;
                }
                if (Double.valueOf(inputMoneyText) < 0.01) {
                    MyToast.show("运费不能小于0.01");
                    return;
                }

                //吸粮单的运价不能超过货款价
                if(absorptiveTaskBean!=null&&goodsListBean!=null ){
                    // For absorptive tasks the price may not exceed the goods price; e.g. 12.5
                    // against a goods price of 12 is rejected.
                    if(Double.valueOf(inputMoneyText)>Double.valueOf(goodsListBean.getPrice())){
                        MyToast.show("运价不能超过货款价");
                        return ;
                    }
                }

                String stationText = etStationNo.getText().toString();
                String comeText = etComeStationNo.getText().toString();

                 // Every delivery row needs both a name and a phone; only the first empty one is
                 // reported.
                 if (!contact()) return;
                if (!phone()) return;

                //发货联系人list
                List<ContactListBean> contactListBeans = new ArrayList<>();
                // nameList, phoneList and idList are index-aligned, so row i yields one
                // ContactListBean.
                for (int i = 0; i < mPresenter.nameList.size(); i++) {
                    contactListBeans.add(new ContactListBean(mPresenter.nameList.get(i).getText().toString(), mPresenter.phoneList.get(i).getText().toString(), mPresenter.idList.get(i) ));
                }

                //去重
                List<ContactListBean> newList= new ArrayList<>();
                // Duplicates are dropped with contains, i.e. by ContactListBean's equals, keeping
                // the first occurrence and the original order.
                for(ContactListBean item:contactListBeans){
                      if(!newList.contains(item)){
                          newList.add(item);
                      }
                }

                ContactBean contactBean = new ContactBean();
                contactBean.setContactList(newList);

                // The same checks, building and duplicate removal repeat for the receiving rows.
                if (!contacts()) return;
                if (!phones()) return;

                //收货联系人list
                List<ContactListBean> list = new ArrayList<>();
                for (int i = 0; i < mPresenter.nameLists.size(); i++) {
                    list.add(new ContactListBean(mPresenter.nameLists.get(i).getText().toString(), mPresenter.phoneLists.get(i).getText().toString(), mPresenter.idLists.get(i)));
                }

                //去重
                List<ContactListBean> newLists= new ArrayList<>();
                for(ContactListBean item:list){
                    if(!newLists.contains(item)){
                        newLists.add(item);
                    }
                }

                ContactBean comeContactBean = new ContactBean();
                comeContactBean.setContactList(newLists);

                //备注不能输入表情
                String reamrksStr =etRemarkContent.getText().toString();
                // Remarks containing emoji are refused before anything is sent.
                if(UIUtils.containsEmoji(reamrksStr)){
                    MyToast.show("内容不能包含表情");
                    return ;
                }

                if (TextUtils.isEmpty(areas)) areas = LocationManeger.getAreas();

                //选择司机
                List<String> ids = new ArrayList<>();
                // Drivers are sent as the phone texts of every driver row, joined into one string
                // by UIUtils.getStringSplitValue.
                for (int i = 0; i < mPresenter.takingPhoneList.size(); i++) {
                    ids.add(mPresenter.takingPhoneList.get(i).getText().toString());
                }

                //图片集合
                send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
                // Rebuilt from the adapters so photos added after prefill or by uploads are
                // included, replacing the prefilled strings.
                come_goods_img = UIUtils.getStringSplitValue(comeImageAdapter.getData());
                // Contacts are serialised to JSON with fastjson; the receiving region fields are
                // set only when the receiving point came from CargoActivity or a map pick,
                // otherwise null is passed.
                mPresenter.publishTask(0,outside_title, outside_address, outset_longitude, outset_latitude, purpose_title, purpose_address, startTime, endTime,purpose_longitude,purpose_latitude, distance, etCarCount.getMsg(), carCondition
                        , goodsTypeBean.getId() + "", goodsTypeBean.getGoods_name(), unit.getId() + "", unit.getUnit(), inputMoneyText,consumptive_id,consumptive_task_id,
                        "freight", JSONObject.toJSONString(contactBean), JSONObject.toJSONString(comeContactBean), reamrksStr,
                        stationText,comeText, areas, province, city, send_goods_img, come_goods_img,appearance_id,present_id,purpose_province,purpose_city,purpose_areas,UIUtils.getStringSplitValue(ids));
                break;
            // Offers unitList plus the units of picked orders that are not "车"; e.g. with unitList
            // [车], comeBean unit A and sendBean unit B the list is [车, A, B], and if both are A
            // only one A is added.
            case R.id.tv_units:
                if (unitList==null||unitList.size()==0) return ;
                List<Unit> units = new ArrayList<>();
                units.addAll(unitList);
                if (comeBean != null) {
                    if (!comeBean.getUnit_name().equals("车")) {
                        Unit unit1 = new Unit();
                        unit1.setId(comeBean.getUnit_id());
                        unit1.setUnit(comeBean.getUnit_name());
                        units.add(unit1);
                    }
                }
                if (sendBean != null) {//双单均不是车，且不同就加上。或者，双单其中一个不为空，就加上非车的单位
                    if (!sendBean.getUnit_name().equals("车")){
                        if (comeBean!=null){
                            if (!comeBean.getUnit_name().equals(sendBean.getUnit_name())) {
                                Unit unit1 = new Unit();
                                unit1.setId(sendBean.getUnit_id());
                                unit1.setUnit(sendBean.getUnit_name());
                                units.add(unit1);
                            }
                        }else {
                            Unit unit1 = new Unit();
                            unit1.setId(sendBean.getUnit_id());
                            unit1.setUnit(sendBean.getUnit_name());
                            units.add(unit1);
                        }
                    }
                }


                mPresenter.showUnit(this, units);
                break;
        }
    }

    /**
     * Returns false at the first empty delivery name, after a toast; an empty row list passes.
     */
    private boolean contact() {
        boolean flag = true;
        for (TextView textView : mPresenter.nameList) {
            String nameText = textView.getText().toString();
            if (TextUtils.isEmpty(nameText)) {
                MyToast.show("请输入联系人姓名");
                flag = false;
                break;
            }
        }
        return flag;
    }


    /**
     * Returns false at the first empty delivery phone, after a toast.
     */
    private boolean phone() {
        boolean flag = true;
        for (TextView textView : mPresenter.phoneList) {
            String phone = textView.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                MyToast.show("请输入联系人电话");
                flag = false;
                break;
            }
        }

        return flag;
    }


    /**
     * Same as contact() for the receiving rows, with its own message.
     */
    private boolean contacts() {
        boolean flag = true;
        for (TextView textView : mPresenter.nameLists) {
            String nameText = textView.getText().toString();
            if (TextUtils.isEmpty(nameText)) {
                MyToast.show("联系人姓名不能为空");
                flag = false;
                break;
            }
        }
        return flag;
    }


    /**
     * Same as phone() for the receiving rows.
     */
    private boolean phones() {
        boolean flag = true;
        for (TextView textView : mPresenter.phoneLists) {
            String phone = textView.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                MyToast.show("联系人电话不能为空");
                flag = false;
                break;
            }
        }


        return flag;
    }

    /**
     * province and city describe the delivery side (or a picked order's region); the purpose_
     * fields describe the receiving side and are published separately.
     */
    private String province;
    private String city;
    private String purpose_province;
    private String purpose_city,purpose_areas;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored even when the result is cancelled; only RESULT_OK results are applied below.
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // Result of the delivery pick: a FindGoodsBean whose point, contacts, radio
                    // and photos are copied and then locked.
                    sendBean = data.getParcelableExtra("extra");
                    outside_address = sendBean.getOutset_address();
                    areas = sendBean.getAreas();
                    outside_title = sendBean.getOutset_title();
                    tvPositionAddress.setText(outside_address);
                    tvPositionName.setVisibility(View.VISIBLE);
                    tvPositionName.setText(sendBean.getOutset_title());

                    outset_latitude=sendBean.getOutset_latitude();
                    outset_longitude=sendBean.getOutset_longitude();
                    province = sendBean.getProvince(); //暂时保存
                    city = sendBean.getCity();
                    // Updates the distance once both points are known.
                    search();

                    etStationNo.setEnabled(false);
                    tvAddContact.setEnabled(false);
                    lvSendGoodsImg.setEnabled(false);
                    etStationNo.setText(sendBean.getDelivery_contact_radio());
                    send_goods_img = sendBean.getDelivery_img();

                    ContactBean send_contact = sendBean.getDelivery_contact();
                    if (send_contact != null) {
                        List<ContactListBean> sendContactList = send_contact.getContactList();
                    /*
                     *循环回填联系人
                     */
                        for (int i = 0; i < sendContactList.size(); i++) {
                            while (mPresenter.nameList.size() <= i) mPresenter.addContactView(this, llContact);
                            mPresenter.nameList.get(i).setText(sendContactList.get(i).getContactName());
                            mPresenter.phoneList.get(i).setText(sendContactList.get(i).getPhone());
                            mPresenter.idList.set(i, sendContactList.get(i).getId());
                            mPresenter.selectList.get(i).setEnabled(false);
                        }
                    }

                    sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
                    appearance_id = sendBean.getId() + "";

                    // Goods type and region follow the delivery order only when no receiving order
                    // has been picked, so the first order picked decides the goods.
                    if(comeBean==null){

                        tvGoodsName.setMsg(sendBean.getGoods_name());

                        goodsId = sendBean.getGoods_id() + "";
                        //货物类型参数回显
                        if (!TextUtils.isEmpty(sendBean.getGoods_id() + "")) {
                            goodsTypeBean = new GoodsTypeBean(sendBean.getGoods_name(), Integer.valueOf(sendBean.getGoods_id() + ""), 0);
                        }

                        tvGoodsName.setEnabled(false);

                        province = sendBean.getProvince(); //暂时保存
                        city = sendBean.getCity();

                    }

                    break;
                case 1008:
                    // Result of the receiving pick, handled like 1001 but filling the purpose_
                    // fields and locking the receiving inputs.
                    comeBean = data.getParcelableExtra("extra");
                    purpose_address = comeBean.getPurpose_address();
                    purpose_title = comeBean.getPurpose_title();
                    tvComePositionAddress.setText(purpose_address);

                    purpose_latitude=comeBean.getPurpose_latitude();
                    purpose_longitude=comeBean.getPurpose_longitude();

                    purpose_province =  comeBean.getPurpose_province();
                    purpose_areas = comeBean.getPurpose_areas();
                    purpose_city = comeBean.getPurpose_city();
                    tvComePositionName.setVisibility(View.VISIBLE);
                    tvComePositionName.setText(purpose_title);
                    search();



                        etComeStationNo.setEnabled(false);
                        tvAddContactCome.setEnabled(false);
                        lvComeGoodsImg.setEnabled(false);
                        etComeStationNo.setText(comeBean.getReceiving_contact_radio());
                        come_goods_img = comeBean.getReceiving_img();

                        ContactBean contactBean = comeBean.getReceiving_contact();
                        if (contactBean != null) {
                            List<ContactListBean> deliverContactList = contactBean.getContactList();
                    /*
                     *循环回填联系人
                     */
                            for (int i = 0; i < deliverContactList.size(); i++) {
                                while (mPresenter.nameLists.size() <= i) mPresenter.addContactViews(this, llContactCome);
                                mPresenter.nameLists.get(i).setText(deliverContactList.get(i).getContactName());
                                mPresenter.phoneLists.get(i).setText(deliverContactList.get(i).getPhone());
                                mPresenter.idLists.set(i, deliverContactList.get(i).getId());
                                mPresenter.selectLists.get(i).setEnabled(false);
                            }
                        }

                        comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));
                        // Sent as present_id to link the new task to the picked receiving order.
                        present_id = comeBean.getId() + "";

                    comeImageAdapter.setList(UIUtils.getListStringSplitValue(come_goods_img));

                    // Goods type follows the receiving order only when no delivery order exists.
                    if(sendBean==null){
                        tvGoodsName.setMsg(comeBean.getGoods_name());

                         goodsId = comeBean.getGoods_id() + "";
                        //货物类型参数回显
                        if (!TextUtils.isEmpty(comeBean.getGoods_id() + "")) {
                            goodsTypeBean = new GoodsTypeBean(comeBean.getGoods_name(), Integer.valueOf(comeBean.getGoods_id() + ""), 0);
                        }

                        tvGoodsName.setEnabled(false);

                        province = comeBean.getProvince(); //暂时保存
                        city = comeBean.getCity();
                    }


                    break;

                case 1003:
                    //时间选择处理逻辑
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    tvSelectTime.setText(TimeUtils.getMMDDHHMM(startTime + ":00") + "至" + TimeUtils.getMMDDHHMM(endTime + ":00"));
                    break;
                case 1004:
                    //货物类型选择处理逻辑
                    goodsTypeBean = data.getParcelableExtra("extra");
                    tvGoodsName.setMsg(goodsTypeBean.getGoods_name());
                    break;
                case 1007:
                case 1005:
                    //全部图片集合
                    List<LocalMedia> allData = PictureSelector.obtainMultipleResult(data);
                    List<String> s = new ArrayList<>();
                    for (LocalMedia media : allData) {
                        s.add(media.getPath());
                    }
                    OssUtils.upLoad(this, s);
                    break;
                case 1006:
                    //车辆要求选择处理逻辑
                    condition = data.getStringExtra("extra");
                    tvCarCondition.setText(condition);
                    break;
                case 10010:
                    // A team member picked for a receiving row; position defaults to 0 if missing,
                    // and the id is stored as text.
                    EmployeeBean employeeBean = data.getParcelableExtra("extra");
                    int position = data.getIntExtra("position", 0);
                    mPresenter.idLists.set(position, employeeBean.getId() + "");
                    mPresenter.nameLists.get(position).setText(employeeBean.getName());
                    mPresenter.phoneLists.get(position).setText(employeeBean.getPhone());
                    break;
                case 1009:
                    // A team member picked for a delivery row, handled the same way.
                    EmployeeBean employeeBean1 = data.getParcelableExtra("extra");
                    int position1 = data.getIntExtra("position", 0);
                    mPresenter.idList.set(position1, employeeBean1.getId() + "");
                    mPresenter.nameList.get(position1).setText(employeeBean1.getName());
                    mPresenter.phoneList.get(position1).setText(employeeBean1.getPhone());
                    break;
                case 10011:
                    //备注处理逻辑
                       String remarkStr = data.getStringExtra("extra");
                       etRemarkContent.setText(remarkStr);
                    break;
            }
        }
    }

    /**
     * Requests the road distance between the two points; nothing happens until both addresses are
     * set, and the result comes back asynchronously in onDistanceSearched.
     */
    private void search() {
        if (TextUtils.isEmpty(outside_address) || TextUtils.isEmpty(purpose_address)) {
            return;
        }
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        LatLonPoint latLonPoint = new LatLonPoint(outset_latitude, outset_longitude);
        LatLonPoint latLonPoint2 = new LatLonPoint(purpose_latitude,purpose_longitude);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(latLonPoint);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(latLonPoint2);

        //设置距离测量方式
        distanceQuery.setType(1);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }


    /**
     * Appends uploaded URLs to the grid matching the last request code: 1007 for delivery, 1005
     * for receiving; any other code ignores the event.
     */
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        switch (requestCode) {
            case 1007:
                if (sendImageAdapter.getData().size() <= 0) {
                    sendImageAdapter.setList(uploadEvent.getUrl());
                } else {
                    List<String> tempList = sendImageAdapter.getData();
                    tempList.addAll(uploadEvent.getUrl());
                    sendImageAdapter.setList(tempList);
                }
                break;
            case 1005:
                if (comeImageAdapter.getData().size() <= 0) {
                    comeImageAdapter.setList(uploadEvent.getUrl());
                } else {
                    List<String> tempList = comeImageAdapter.getData();
                    tempList.addAll(uploadEvent.getUrl());
                    comeImageAdapter.setList(tempList);
                }
                break;
        }
    }

    /**
     * Keeps only units named "车", preselects the last one found and shows it; if none exist,
     * unitList stays empty and the unit picker will not open.
     */
    @Override
    public void loadUnit(List<Unit> list) {
        unitList.clear();
        if (list.size() > 0) {
            for (Unit unitType : list) {
                if (unitType.getUnit().equals("车")) {
                    unit = unitType;
                    tvUnits.setText(unitType.getUnit());
                    unitList.add(unit);
                }
            }
        }
    }

    /**
     * A unit named "其他" asks for a custom name and keeps the id of "其他" with the typed text; any
     * other unit is taken as is.
     */
    @Override
    public void onSucess(final Unit unitType) {

        if (unitType.getUnit().equals("其他")) {
            ConfirmDialog.showDialog(this, 1, "自定义单位", "请输入", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onClick(String content) {
                    Unit unit1 = new Unit();
                    unit1.setId(unitType.getId());
                    unit1.setUnit(content);
                    unit = unit1;
                    tvUnits.setText(content);
                }
            });
        } else {
            unit = unitType;
            tvUnits.setText(unitType.getUnit());
        }
    }

    /**
     * Called once publishing succeeds: the stored draft is deleted, PublishEvent is posted and the
     * screen closes.
     */
    @Override
    public void onSucess() {
        GoodsHelper.delJson();
        EventBus.getDefault().post(new PublishEvent());
        finish();
    }

    /*
     * 选中司机列表
     * */
    @Override
    public void select(int position) {
        // Opens the team list for a delivery contact row with status 1; the pick returns on 1009
        // with the same position.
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

    /*
     * 选中司机列表
     * */
    @Override
    public void selects(int position) {
        // Opens the team list for a receiving contact row with status 2; the pick returns on
        // 10010.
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
     * Saves the permissions and derives the flags; a null bean leaves everything unchanged.
     */
    @Override
    public void loadJurisdiction(JurisdictionBean jurisdictionBean) {
        if (jurisdictionBean == null) {
            return;
        }
        AuthManager.savePermission(jurisdictionBean);
        isOrder = AuthManager.isOrder(jurisdictionBean.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(jurisdictionBean.getPosition_id());
        isCar = AuthManager.isCar(jurisdictionBean.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(jurisdictionBean.getPosition_id());
        is_cash_pledge = jurisdictionBean.getIs_cash_pledge() != 0;

    }

    /**
     * Uses the first result only, with integer division to whole kilometres, e.g. 12345 m gives
     * "12" and anything under 1000 m gives "0".
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (distanceResult == null || distanceResult.getDistanceResults() == null) {
            return;
        }
        List<DistanceItem> list = distanceResult.getDistanceResults();
        if (list.size() > 0) {
            distance = ( ((int) (list.get(0).getDistance())) / 1000)+"";
            etDistance.setMsg(distance + "公里");
        }
    }

    /**
     * Map pick: selectType 1 fills the delivery point, 2 the receiving point, and the title is
     * built from province, city and district names.
     */
    @Subscribe
    public void onEvent(PoiItem poiItem) {
        if (selectType == 1) {
            outside_address = poiItem.getTitle();
            tvPositionAddress.setText(outside_address);
            province = poiItem.getProvinceName();
            city = poiItem.getCityName();
            areas=poiItem.getAdName();
            outside_title=poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName();
            tvPositionName.setVisibility(View.VISIBLE);
            tvPositionName.setText(outside_title);

            outset_latitude = poiItem.getLatLonPoint().getLatitude();
            outset_longitude = poiItem.getLatLonPoint().getLongitude();

            search();

            // A plain map point replaces any picked order, so its link id is cleared and the
            // delivery inputs and contact selectors are enabled again.
            sendBean = null;
            appearance_id = "";
            etStationNo.setEnabled(true);
            tvAddContact.setEnabled(true);
            lvSendGoodsImg.setEnabled(true);
            for (int k = 0; k < mPresenter.selectList.size(); k++) {
                mPresenter.selectList.get(k).setEnabled(true);
            }


        } else if (selectType == 2) {

            purpose_address = poiItem.getTitle();
            tvComePositionAddress.setText(purpose_address);

            tvComePositionName.setVisibility(View.VISIBLE);
            purpose_title=poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName();
            tvComePositionName.setText(purpose_title);
            purpose_latitude = poiItem.getLatLonPoint().getLatitude();
            purpose_longitude = poiItem.getLatLonPoint().getLongitude();
            purpose_province=poiItem.getProvinceName();
            purpose_city=poiItem.getCityName();
            purpose_areas=poiItem.getAdName();
            search();
            // Same reset for the receiving side.
            comeBean = null;
            present_id = "";
            etComeStationNo.setEnabled(true);
            tvAddContactCome.setEnabled(true);
            lvComeGoodsImg.setEnabled(true);
            for (int k = 0; k < mPresenter.selectLists.size(); k++) {
                mPresenter.selectLists.get(k).setEnabled(true);
            }

        }


    }

    /**
     * Receiving (come) and delivery (send) photo grids, created in initData.
     */
    public GridImageAdapter comeImageAdapter;
    public GridImageAdapter sendImageAdapter;

    /**
     * Type 1 picks receiving photos on 1005 and type 2 delivery photos on 1007; e.g. with 4
     * receiving photos the picker allows 5 more.
     */
    @Override
    public void onAddPicClick(int type) {
        switch (type) {
            case 1:
                //选择图片
                UIUtils.startPicker(this, 9-comeCount, 1005);
                break;
            case 2:
                //选择图片
                UIUtils.startPicker(this, 9-sendCount, 1007);
                break;
        }

    }

    /**
     * Records how many photos each grid holds, which limits the next picker call.
     */
    @Override
    public void onCount(int count, int type) {

        switch (type) {
            case 1:
                comeCount = count;
                break;
            case 2:
                sendCount = count;
                break;
        }

    }
}
