/*
 * Collects and publishes a task for a disposal site: the chosen site, a time window, contacts,
 * priced goods rows, remarks and photos. The form starts in one of three ways: filled from a task
 * passed in the intent, restored from a saved local draft, or empty with one contact row and one
 * goods row. Contact and goods rows live in index-aligned lists held by the presenter, and each
 * row is addressed by its position across those lists. Child screens are started for results keyed
 * by request code, and they fill the site, time, goods type, remarks and contact fields. Leaving
 * the screen without editing a task offers to save a draft, and a successful publish deletes that
 * draft.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.R2;
import com.drametor.mucktransportapp.adapter.GridImageAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.bean.ContactBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.bean.GoodsBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.database.dao.PostNeedDao;
import com.drametor.mucktransportapp.database.helper.PostNeedHelper;
import com.drametor.mucktransportapp.di.component.DaggerPostNeedComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PostNeedContract;
import com.drametor.mucktransportapp.mvp.presenter.PostNeedPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveListActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.EditActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.GoodsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.TeamManageActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Acts as the MVP view for PostNeedPresenter and as the add-photo listener for the image grid
 * adapter. The presenter calls back into it to load units, pick goods types and units, pick team
 * members and append goods beans.
 */
public class PostNeedActivity extends BaseActivity<PostNeedPresenter> implements PostNeedContract.View, GridImageAdapter.onAddPicClickListener {

    @BindView(R2.id.rb_deal_goods)
    RadioButton rbDealGoods;
    @BindView(R2.id.rb_deal_absorptive)
    RadioButton rbDealAbsorptive;
    @BindView(R2.id.et_station_no)
    EditText etStationNo;
    @BindView(R2.id.lv_send_goods_img)
    RecyclerView lvSendGoodsImg;
    @BindView(R2.id.rl_deliver_address)
    RelativeLayout rlDeliverAddress;
    @BindView(R2.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R2.id.tv_position_address)
    TextView tvPositionAddress;
    @BindView(R2.id.btn_sure_post)
    Button btnSurePost;
    @BindView(R2.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R2.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R2.id.iv_select_arrow)
    ImageView ivSelectArrow;
    @BindView(R2.id.ll_add_goods)
    LinearLayout llAddGoods;
    @BindView(R2.id.rg_deal)
    RadioGroup rgDeal;
    @BindView(R2.id.tv_add_contact)
    TextView tvAddContact;
    @BindView(R2.id.ll_contact)
    LinearLayout llContact;
    @BindView(R2.id.back)
    RelativeLayout back;
    @BindView(R2.id.et_remark_content)
    TextView etRemarkContent;
    /**
     * Holds the paths or uploaded URLs of the site photos; publishing and draft saving join its
     * data into send_goods_img.
     */
    public GridImageAdapter sendImageAdapter;
    /**
     * startTime and endTime stay empty until the time screen returns; publishing is blocked while
     * either is empty.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Joined string of photo entries; it is split back into a list when a task or draft is
     * restored.
     */
    private String send_goods_img = "";
    /**
     * Units loaded by the presenter; stays null until loadUnit runs, and selectUnit returns early
     * while it is null or empty.
     */
    private List<Unit> unitList;
    private Unit unit;
    /**
     * typePosition and unitPosition remember which goods row started a picker, so the result can
     * be written back to that row.
     */
    private int typePosition;
    private int unitPosition;
    /**
     * isOrder, isGoods, isCar and isAbsorptive come from the permission bean in loadJurisdiction
     * and decide which branch check() takes.
     */
    boolean isOrder;
    boolean isGoods;
    boolean isCar;
    /**
     * True when the bean's deposit flag is nonzero; check() returns true only in that case.
     */
    private boolean is_cash_pledge;
    private boolean isAbsorptive;
    /**
     * Photo count reported by the adapter through onCount; the picker is limited to 9 minus this
     * value.
     */
    private int sendCount = 0;
    /**
     * Area of the chosen site; it is sent with publishTask and stored in the draft.
     */
    private String area = "";
    ConsumtiveSiteBean consumtiveSiteBean;
    @BindView(R2.id.toolbar_back)
    RelativeLayout toolbarBack;
    /**
     * Non-null only when the screen was opened with an existing task in the "extra" parcelable,
     * which puts the form in edit mode.
     */
    AbsorptiveTaskBean absorptiveTaskBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPostNeedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post_need; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Builds the form. The unit request starts first, and its result arrives later in loadUnit.
     * Rows are then restored from a task, from a draft, or created empty. Each restore loop calls
     * addContactView or addGoodsView before writing index i, so row i of the presenter lists lines
     * up with entry i of the source list only if those lists start empty.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布");
        // Asks the presenter for units; loadUnit later sets the default unit and may add the first
        // goods bean.
        mPresenter.unit();
        absorptiveTaskBean = getIntent().getParcelableExtra("extra");
        // The adapter gets this activity both as context and as the add-photo listener, with type
        // 2. The grid shows three columns.
        sendImageAdapter = new GridImageAdapter(this, this, 2);
        lvSendGoodsImg.setAdapter(sendImageAdapter);
        lvSendGoodsImg.setLayoutManager(new GridLayoutManager(this, 3));
        if (absorptiveTaskBean != null) {
            // editing an existing task: fill the form from it
            consumtiveSiteBean = absorptiveTaskBean.getConsumptiveSite();
            if (consumtiveSiteBean != null) {
                tvPositionName.setVisibility(View.VISIBLE);
                tvPositionName.setText(consumtiveSiteBean.getSite_name());
                tvPositionAddress.setText(consumtiveSiteBean.getAddress());
                area = consumtiveSiteBean.getAreas();
            }
            etRemarkContent.setText(absorptiveTaskBean.getRemarks());
            etStationNo.setText(absorptiveTaskBean.getContact_radio());
            send_goods_img = absorptiveTaskBean.getSite_img();
            // money_type is matched with equals on the stored value, so a null value would throw
            // here; any value other than the two known ones leaves the radio group unchanged.
            if (absorptiveTaskBean.getMoney_type().equals("payment")) {
                rbDealGoods.setChecked(true);
            } else if (absorptiveTaskBean.getMoney_type().equals("processingFee")) {
                rbDealAbsorptive.setChecked(true);
            }
            // Adds one contact row per stored contact and keeps each contact's id in idList, so
            // publishing sends the original ids back.
            List<ContactListBean> contactList = absorptiveTaskBean.getReceiving_contact().getContactList();
            for (int i = 0; i < contactList.size(); i++) {
                mPresenter.addContactView(this, llContact);
                mPresenter.nameList.get(i).setText(contactList.get(i).getContactName());
                mPresenter.phoneList.get(i).setText(contactList.get(i).getPhone());
                mPresenter.idList.set(i, contactList.get(i).getId());
            }
            // Adds one goods row per stored item and fills name, price and unit text.
            GoodsBean goods_list = absorptiveTaskBean.getGoods_list();
            for (int i = 0; i < goods_list.getGoodsList().size(); i++) {
                mPresenter.addGoodsView(this, llAddGoods);
                mPresenter.tvSelectGoodsTypeList.get(i).setText(goods_list.getGoodsList().get(i).getGoodsName());
                mPresenter.editTextList.get(i).setText(goods_list.getGoodsList().get(i).getPrice());
                mPresenter.tvUnitList.get(i).setText(goods_list.getGoodsList().get(i).getUnit());
                // Replaces the presenter's bean list with the task's own list, so price edits and
                // type or unit picks change those same beans.
                mPresenter.goodsListBeanList = goods_list.getGoodsList();
            }
            // Splits the stored photo string back into a list for the grid.
            sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
        } else {
            // Outside edit mode, the custom back view replaces the toolbar back, and both it and
            // the hardware back go through show().
            toolbarBack.setVisibility(View.GONE);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> {
                show();
            });
            // restore a locally saved draft, if any
            PostNeedDao query = PostNeedHelper.query();
            // PostNeedHelper.query() returns null when no draft exists. The draft stores contacts
            // and goods as JSON strings, which are parsed below with fastjson.
            if (query != null) {
                consumtiveSiteBean = query.getConsumtiveSiteBean();
                if (consumtiveSiteBean != null) {
                    tvPositionName.setVisibility(View.VISIBLE);
                    tvPositionName.setText(consumtiveSiteBean.getSite_name());
                    tvPositionAddress.setText(consumtiveSiteBean.getAddress());
                    area = consumtiveSiteBean.getAreas();
                }
                etRemarkContent.setText(query.getRemarks());
                etStationNo.setText(query.getContact_radio());
                send_goods_img = query.getSite_img();
                if (query.getMoney_type().equals("payment")) {
                    rbDealGoods.setChecked(true);
                } else if (query.getMoney_type().equals("processingFee")) {
                    rbDealAbsorptive.setChecked(true);
                }
                // The draft's contact JSON is parsed into ContactBean and then walked the same way
                // as the task branch.
                List<ContactListBean> contactList = JSONObject.parseObject(query.getReceiving_contact(), ContactBean.class).getContactList();
                for (int i = 0; i < contactList.size(); i++) {
                    mPresenter.addContactView(this, llContact);
                    mPresenter.nameList.get(i).setText(contactList.get(i).getContactName());
                    mPresenter.phoneList.get(i).setText(contactList.get(i).getPhone());
                    mPresenter.idList.set(i, contactList.get(i).getId());
                }
                GoodsBean goods_list = JSONObject.parseObject(query.getGoods_list(), GoodsBean.class);
                for (int i = 0; i < goods_list.getGoodsList().size(); i++) {
                    mPresenter.addGoodsView(this, llAddGoods);
                    mPresenter.tvSelectGoodsTypeList.get(i).setText(goods_list.getGoodsList().get(i).getGoodsName());
                    mPresenter.editTextList.get(i).setText(goods_list.getGoodsList().get(i).getPrice());
                    mPresenter.tvUnitList.get(i).setText(goods_list.getGoodsList().get(i).getUnit());
                    mPresenter.goodsListBeanList = goods_list.getGoodsList();
                }
                sendImageAdapter.setList(UIUtils.getListStringSplitValue(send_goods_img));
            } else {
                // Empty form: one contact row and one goods row. The matching goods bean is added
                // in loadUnit once the default unit is known.
                mPresenter.addContactView(this, llContact);
                mPresenter.addGoodsView(this, llAddGoods);
            }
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
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Routes taps. Site, time and remark taps start child screens for results 1001, 1003 and
     * 10011. Publish runs validations in order and stops at the first failure. Add-contact allows
     * at most three rows.
     */
    @OnClick({R2.id.rl_deliver_address, R2.id.ll_select_time,
            R2.id.btn_sure_post, R2.id.tv_add_contact, R2.id.et_remark_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_deliver_address:
                startActivityForResult(new Intent(this, AbsorptiveListActivity.class), 1001);
                break;
            case R.id.ll_select_time:
                startActivityForResult(new Intent(this, TimeActivity.class), 1003);
                break;
            case R.id.btn_sure_post:
                // Checks run in this order: site, start time, end time, contact names, phones,
                // goods types, prices present, prices at least 0.01, then emoji in remarks. Each
                // failing check shows its own toast and returns.
                if (consumtiveSiteBean == null) {
                    MyToast.show("请选择消纳场地");
                    return;
                } else if (TextUtils.isEmpty(startTime)) {
                    MyToast.show("请选择开始时间");
                    return;
                } else if (TextUtils.isEmpty(endTime)) {
                    MyToast.show("请选择结束时间");
                    return;
                }
                String contact_radio = etStationNo.getText().toString();
                // The helpers return false after showing a toast; true means every row passed.
                boolean contactIsEmpty = contact();
                if (!contactIsEmpty) {
                    return;
                }
                boolean phone = phone();
                if (!phone) {
                    return;
                }
                boolean goodsName = goodsName();
                if (!goodsName) {
                    return;
                }
                // goodsPrice runs before goodsPrices so that Double.valueOf is not reached for an
                // empty price field.
                boolean goodsPrice = goodsPrice();
                if (!goodsPrice) {
                    return;
                }
                boolean goodsPrices = goodsPrices();
                if (!goodsPrices) {
                    return;
                }
                // Maps the checked radio to the server's money type. With rb_deal_absorptive
                // checked it gives "processingFee"; with rb_deal_goods checked, or with nothing
                // checked (id -1), it gives "payment".
                String money_type = rgDeal.getCheckedRadioButtonId() == R.id.rb_deal_goods ? "payment" :
                        rgDeal.getCheckedRadioButtonId() == R.id.rb_deal_absorptive ? "processingFee" : "payment";
                String remarks = etRemarkContent.getText().toString();
                // Remarks that contain emoji are rejected before anything is sent.
                boolean containsEmoji = UIUtils.containsEmoji(remarks);
                if (containsEmoji) {
                    MyToast.show("内容不能包含表情");
                    return;
                }

                // Copies each price field into the bean at the same index, so the beans hold the
                // typed prices before the duplicate check and serialisation.
                for (int i = 0; i < mPresenter.goodsListBeanList.size(); i++) {
                    mPresenter.goodsListBeanList.get(i).setPrice(mPresenter.editTextList.get(i).getText().toString());
                }
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsList(mPresenter.goodsListBeanList);
                // reject the same goods entry added twice
                boolean flag = false;
                // Compares each pair once with equals. For the list [A, B, A], the pair j=0 and
                // k=2 matches, the inner break ends the k loop, and the outer check ends the j
                // loop.
                for (int j = 0; j < goodsBean.getGoodsList().size(); j++) {
                    for (int k = j + 1; k < goodsBean.getGoodsList().size(); k++) {
                        if (goodsBean.getGoodsList().get(j).equals(goodsBean.getGoodsList().get(k))) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        break;
                    }
                }
                if (flag) {
                    MyToast.show("不能添加相同类型的货物!");
                    return;
                }
                // Builds contacts from the three parallel lists at the same index: name, phone and
                // stored id.
                List<ContactListBean> collect = new ArrayList<>();
                for (int i = 0; i < mPresenter.nameList.size(); i++) {
                    ContactListBean bean = new ContactListBean(mPresenter.nameList.get(i).getText().toString(), mPresenter.phoneList.get(i).getText().toString(),
                            mPresenter.idList.get(i));
                    collect.add(bean);
                }

                // drop duplicate contacts, keeping order
                List<ContactListBean> arrayList = new ArrayList<>();
                for (ContactListBean bean : collect) {
                    // contains relies on ContactListBean.equals. For the rows [X, Y, X], the
                    // result is [X, Y].
                    if (!arrayList.contains(bean)) {
                        arrayList.add(bean);
                    }
                }
                ContactBean contact = new ContactBean();
                contact.setContactList(arrayList);
                // Joins the grid entries into one string for the request.
                send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
                // The presenter sends the request; on success it calls onSucess(), which deletes
                // the draft and finishes.
                mPresenter.publishTask(area, consumtiveSiteBean.getId(), money_type,
                        JSONObject.toJSONString(contact),
                        JSONObject.toJSONString(goodsBean), remarks,
                        contact_radio, send_goods_img, startTime, endTime);
                break;
            case R.id.tv_add_contact:
                // The contact row count is taken from nameList, so a fourth row is refused.
                if (mPresenter.nameList.size() >= 3) {
                    MyToast.show("最多添加3个联系人");
                    return;
                }
                mPresenter.addContactView(this, llContact);
                break;
            case R.id.et_remark_content:
                // Remarks are edited on a separate screen that gets the current text and returns
                // the new text under request 10011.
                Intent intent = new Intent(this, EditActivity.class);
                intent.putExtra("extra", etRemarkContent.getText().toString());
                startActivityForResult(intent, 10011);
                break;
        }
    }

    /**
     * Returns false at the first contact row whose name is empty, after showing one toast.
     */
    private boolean contact() {
        boolean flag = true;
        for (TextView tv : mPresenter.nameList) {
            if (TextUtils.isEmpty(tv.getText().toString())) {
                MyToast.show("请输入联系人姓名");
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Prices are trimmed, so a price of only spaces counts as missing.
     */
    private boolean goodsPrice() {
        boolean flag = true;
        for (EditText et : mPresenter.editTextList) {
            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                MyToast.show("请输入单价");
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Parses every price and rejects any value below 0.01. For example, "0.005" fails and "0.01"
     * passes.
     */
    private boolean goodsPrices() {
        boolean flag = true;
        for (EditText et : mPresenter.editTextList) {
            if (Double.valueOf(et.getText().toString()) < 0.01) {
                MyToast.show("单价不能小于0.01");
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * A goods row passes once its type label has text, which happens after a 1004 result or a
     * restore.
     */
    private boolean goodsName() {
        boolean flag = true;
        for (TextView tv : mPresenter.tvSelectGoodsTypeList) {
            if (TextUtils.isEmpty(tv.getText().toString())) {
                MyToast.show("请选择货物类型");
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Rejects the first contact row with an empty phone; the number format is not checked.
     */
    private boolean phone() {
        boolean flag = true;
        for (TextView tv : mPresenter.phoneList) {
            if (TextUtils.isEmpty(tv.getText().toString())) {
                MyToast.show("请输入联系人电话");
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Handles child results only when resultCode is RESULT_OK, so a cancelled picker leaves the
     * form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The site comes back as a parcelable; it shows the name and address and sets
                    // area for publishing.
                    consumtiveSiteBean = data.getParcelableExtra("extra");
                    tvPositionName.setVisibility(View.VISIBLE);
                    tvPositionName.setText(consumtiveSiteBean.getSite_name());
                    tvPositionAddress.setText(consumtiveSiteBean.getAddress());
                    area = consumtiveSiteBean.getAreas();
                    break;
                case 1005:
                    // Collects the local paths of the picked images and hands them to
                    // OssUtils.upLoad. The grid is updated later when onEvent receives the
                    // uploaded URLs.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> list = new ArrayList<>();
                    for (LocalMedia bean : selectList) {
                        list.add(bean.getPath());
                    }
                    OssUtils.upLoad(this, list);
                    break;
                case 1003:
                    // The time screen returns start and end under "start" and "end".
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    // Appends ":00" to each value before formatting, then hides the arrow so the
                    // row shows only the chosen range.
                    tvSelectTime.setText(TimeUtils.getMMDDHHMM(startTime + ":00") + "至" + TimeUtils.getMMDDHHMM(endTime + ":00"));
                    ivSelectArrow.setVisibility(View.GONE);
                    break;
                case 1004:
                    // Writes the picked type's id and name into the bean at typePosition and shows
                    // the name on that row's label.
                    GoodsTypeBean goodsTypeBean = data.getParcelableExtra("extra");
                    mPresenter.goodsListBeanList.get(typePosition).setGoodsId(goodsTypeBean.getId() + "");
                    mPresenter.goodsListBeanList.get(typePosition).setGoodsName(goodsTypeBean.getGoods_name());
                    mPresenter.tvSelectGoodsTypeList.get(typePosition).setText(goodsTypeBean.getGoods_name());
                    break;
                case 10011:
                    etRemarkContent.setText(data.getStringExtra("extra"));
                    break;
                case 1009:
                    EmployeeBean employeeBean = data.getParcelableExtra("extra");
                    // The row index is sent in the bundle by select() and read back from the
                    // result's "position" extra, defaulting to 0. The employee's id, name and
                    // phone then replace that contact row.
                    int typePos = data.getIntExtra("position", 0);
                    mPresenter.idList.set(typePos, employeeBean.getId() + "");
                    mPresenter.nameList.get(typePos).setText(employeeBean.getName());
                    mPresenter.phoneList.get(typePos).setText(employeeBean.getPhone());
                    break;
            }
        }

    }

    /**
     * Opens the team screen to pick a member for contact row position, passing the flags it reads
     * plus the row index, with request 1009.
     */
    @Override
    public void select(int position) {
        Intent mechanis = new Intent(this, TeamManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("status", 2);
        bundle.putInt("type", 2);
        bundle.putBoolean("extra", true);
        bundle.putBoolean("start", true);
        bundle.putInt("position", position);
        mechanis.putExtras(bundle);
        startActivityForResult(mechanis, 1009);
    }

    /**
     * Receives upload results on the event bus, enabled by useEventBus. An empty grid takes the
     * URLs as its list; otherwise the URLs are appended to the current data and the list is reset.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        if (sendImageAdapter.getData().size() <= 0) {
            sendImageAdapter.setList(event.getUrl());
        } else {
            List<String> data = sendImageAdapter.getData();
            data.addAll(event.getUrl());
            sendImageAdapter.setList(data);
        }
    }

    /**
     * Stores the units and uses the first as the default for new goods beans. Only the empty-form
     * path adds the first bean here, matching the single goods row created at the end of initData.
     */
    @Override
    public void loadUnit(List<Unit> unitList) {
        this.unitList = unitList;
        if (unitList.size() > 0) {
            unit = unitList.get(0);
        }
        PostNeedDao query = PostNeedHelper.query();
        // Queries the draft again because the draft branch in initData has already filled
        // goodsListBeanList from the stored JSON.
        if (query == null && absorptiveTaskBean == null) {
            mPresenter.goodsListBeanList.add(new GoodsListBean(unit.getUnit(), unit.getId() + ""));
        }
    }

    /**
     * Unit picker result: sets unit text and id on the bean at unitPosition and updates that row's
     * label. The picked unit also becomes the default for goods rows added later.
     */
    @Override
    public void onSucess(Unit unit) {
        this.unit = unit;
        mPresenter.goodsListBeanList.get(unitPosition).setUnit(unit.getUnit());
        mPresenter.goodsListBeanList.get(unitPosition).setUnitId(unit.getId() + "");
        mPresenter.tvUnitList.get(unitPosition).setText(unit.getUnit());
    }

    /**
     * Stores the row index before opening the goods type screen, because the 1004 result carries
     * no position.
     */
    @Override
    public void selectType(int position) {
        typePosition = position;
        startActivityForResult(new Intent(this, GoodsActivity.class), 1004);
    }

    /**
     * Stores the row index first; the presenter's unit dialog reports back through onSucess(Unit).
     */
    @Override
    public void selectUnit(int position) {
        unitPosition = position;
        if (unitList == null || unitList.size() == 0) {
            return;
        }
        mPresenter.showUnit(this, unitList);
    }

    /**
     * Publish succeeded, so the draft is removed before finishing and is not restored next time.
     */
    @Override
    public void onSucess() {
        PostNeedHelper.del();
        killMyself();
    }

    /**
     * Appends a bean for a newly added goods row, using the current default unit, so
     * goodsListBeanList stays index-aligned with the row views.
     */
    @Override
    public void add() {
        mPresenter.goodsListBeanList.add(new GoodsListBean(unit.getUnit(), unit.getId() + ""));
    }

    /**
     * Runs on every back action. In edit mode it finishes at once. Otherwise it rebuilds contacts
     * and goods from the rows, and if anything differs from an empty form it asks whether to save
     * a draft; the left button leaves without saving.
     */
    private void show() {
        if (absorptiveTaskBean != null) {
            killMyself();
            return;
        }
        String siteName = tvPositionName.getText().toString();
        String siteAddress = tvPositionAddress.getText().toString();
        String contact_radio = etStationNo.getText().toString();
        String remarks = etRemarkContent.getText().toString();
        // Contacts are rebuilt here without removing duplicates, so the dirty check sees every
        // row.
        List<ContactListBean> collect = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameList.size(); i++) {
            ContactListBean bean = new ContactListBean(mPresenter.nameList.get(i).getText().toString(), mPresenter.phoneList.get(i).getText().toString(),
                    mPresenter.idList.get(i));
            collect.add(bean);
        }
        ContactBean contact = new ContactBean();
        contact.setContactList(collect);
        // Copies typed prices into the beans so a nonempty price counts as a change.
        for (int i = 0; i < mPresenter.goodsListBeanList.size(); i++) {
            mPresenter.goodsListBeanList.get(i).setPrice(mPresenter.editTextList.get(i).getText().toString());
        }
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsList(mPresenter.goodsListBeanList);
        // ask to keep a draft only when the form differs from its initial state
        if (!TextUtils.isEmpty(siteName) || !TextUtils.isEmpty(siteAddress) || !TextUtils.isEmpty(startTime) ||
                !TextUtils.isEmpty(remarks) || !TextUtils.isEmpty(contact_radio) || !TextUtils.isEmpty(send_goods_img) ||
                (collect.size() > 1 || (collect.size() == 1 && (!TextUtils.isEmpty(collect.get(0).getPhone()) || !TextUtils.isEmpty(collect.get(0).getContactName())))) ||
                (goodsBean.getGoodsList().size() > 1 || (goodsBean.getGoodsList().size() == 1 && (!TextUtils.isEmpty(goodsBean.getGoodsList().get(0).getGoodsName()) ||
                        !TextUtils.isEmpty(goodsBean.getGoodsList().get(0).getPrice()) || !goodsBean.getGoodsList().get(0).getUnit().equals(unitList.get(0).getUnit())))) ||
                rgDeal.getCheckedRadioButtonId() != R.id.rb_deal_goods) {
            // The right button saves the draft and finishes; the left button finishes without
            // saving.
            ConfirmDialog.showDialog(this, "温馨提示", "是否保存数据", "取消",
                    "保存",
                    new ConfirmDialog.OnLeftListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            killMyself();
                        }
                    }
                    , new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            save();
                        }
                    });
        }
        else {
            killMyself();
        }
    }

    /**
     * Serialises the current form into a PostNeedDao with contacts and goods as JSON strings,
     * stores it through PostNeedHelper.save, then finishes. No validation runs, so partial drafts
     * are kept.
     */
    private void save() {
        String contact_radio = etStationNo.getText().toString();
        List<ContactListBean> collect = new ArrayList<>();
        for (int i = 0; i < mPresenter.nameList.size(); i++) {
            ContactListBean bean = new ContactListBean(mPresenter.nameList.get(i).getText().toString(), mPresenter.phoneList.get(i).getText().toString(),
                    mPresenter.idList.get(i));
            collect.add(bean);
        }
        ContactBean contact = new ContactBean();
        contact.setContactList(collect);
        String money_type = rgDeal.getCheckedRadioButtonId() == R.id.rb_deal_goods ? "payment" :
                rgDeal.getCheckedRadioButtonId() == R.id.rb_deal_absorptive ? "processingFee" : "payment";
        String remarks = etRemarkContent.getText().toString();
        for (int i = 0; i < mPresenter.goodsListBeanList.size(); i++) {
            mPresenter.goodsListBeanList.get(i).setPrice(mPresenter.editTextList.get(i).getText().toString());
        }
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsList(mPresenter.goodsListBeanList);
        send_goods_img = UIUtils.getStringSplitValue(sendImageAdapter.getData());
        // The site bean is stored whole, so a restored draft can show its name and address and
        // reuse its id and area.
        PostNeedHelper.save(new PostNeedDao(area, money_type, JSONObject.toJSONString(contact), JSONObject.toJSONString(goodsBean), remarks,
                contact_radio, send_goods_img, startTime, endTime, consumtiveSiteBean));
        killMyself();
    }

    /**
     * Intercepts the hardware back key so it takes the same draft prompt as the custom back view;
     * returning true stops the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Saves the permission bean through AuthManager and derives the role flags and the deposit
     * flag; a null bean leaves all of them unchanged.
     */
    @Override
    public void loadJurisdiction(JurisdictionBean bean) {
        if (bean == null) {
            return;
        }
        AuthManager.savePermission(bean);
        isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(bean.getPosition_id());
        isCar = AuthManager.isCar(bean.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(bean.getPosition_id());
        is_cash_pledge = bean.getIs_cash_pledge() == 0 ? false : true;
    }

    /**
     * Returns true only when the deposit is paid. If it is unpaid and any of the car, goods or
     * absorptive roles is set, a dialog offers the balance page with type "YJGL". If it is unpaid
     * and isOrder is set, a toast is shown and permissions are fetched again.
     */
    private boolean check() {
        if (!is_cash_pledge) {
            if ((isCar || isGoods || isAbsorptive) && !this.is_cash_pledge) {
                ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null,
                        new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                Bundle data = new Bundle();
                                data.putString("type", "YJGL");
                                UIUtils.jumpToPage(BalanceActivity.class, data);
                            }
                        });
                return false;
            } else if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
                mPresenter.getJurisdiction();
                return false;
            } else {
                return false;
            }
        } else return true;
    }

    /**
     * Opens the picker for request 1005, limited to the slots left out of nine. For example, with
     * 4 photos shown the picker allows 5.
     */
    @Override
    public void onAddPicClick(int type) {
        UIUtils.startPicker(this, 9 - sendCount, 1005);
    }

    /**
     * The adapter reports its current photo count here, which sets the picker limit used by
     * onAddPicClick.
     */
    @Override
    public void onCount(int Count, int type) {
        this.sendCount = Count;
    }
}
