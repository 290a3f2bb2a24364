/*
 * Shows a truck's details, read from the CarBean passed in the launching intent, and asks the
 * presenter for owner details. The presenter answers through two callbacks. onSucess(CarInfoBean)
 * fills in the owner rows and installs the contact button's click handler, which routes by the
 * user's permission. onSucess(int) posts a CloseEvent and finishes the screen. In agree mode, the
 * refuse and agree buttons either confirm and send a decision through the presenter or open
 * SureAgreeActivity, depending on the FindGoodsBean's task type and money type. A CloseEvent whose
 * isAgree is true also closes this screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CertificateAdapter;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarInfoBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.di.component.DaggerCarComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarContract;
import com.drametor.mucktransportapp.mvp.presenter.CarPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureAgreeActivity;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.Prompt;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 车辆信息
 */
public class CarActivity extends BaseActivity<CarPresenter> implements CarContract.View {


    @BindView(R.id.lv_certificate)
    RecyclerView lvCertificate;
    @BindView(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @BindView(R.id.tv_truck_no)
    MyItemTextView tvTruckNo;
    @BindView(R.id.tv_truck_type)
    MyItemTextView tvTruckType;
    @BindView(R.id.tv_size_title)
    TextView tvSizeTitle;
    @BindView(R.id.tv_car_length)
    TextView tvCarLength;
    @BindView(R.id.tv_car_width)
    TextView tvCarWidth;
    @BindView(R.id.tv_car_height)
    TextView tvCarHeight;
    @BindView(R.id.tv_truck_weight)
    MyItemTextView tvTruckWeight;
    @BindView(R.id.tv_truck_company)
    MyItemTextView tvTruckCompany;
    @BindView(R.id.tv_truck_price)
    MyItemTextView tvTruckPrice;
    @BindView(R.id.tv_driver_head)
    ShapeImageView tvDriverHead;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_contact_car_owner)
    Button tvContactCarOwner;
    @BindView(R.id.tv_car_volume)
    TextView tvCarVolume;
    @BindView(R.id.tv_car_length_title)
    TextView tvCarLengthTitle;
    @BindView(R.id.tv_car_width_title)
    TextView tvCarWidthTitle;
    @BindView(R.id.tv_car_height_title)
    TextView tvCarHeightTitle;
    @BindView(R.id.tv_car_owner_name)
    TextView tvCarOwnerName;
    @BindView(R.id.tv_car_owner_count)
    TextView tvCarOwnerCount;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_truck_single_price)
    MyItemTextView tv_truck_single_price;
    @BindView(R.id.tv_sub_num)
    MyItemTextView tv_sub_num;
    /**
     * Read from the intent's "isAgree" extra in initData. When true, and a permission exists, the
     * refuse/agree row is used instead of the contact row.
     */
    private boolean isAgree = false;

    /**
     * Task taken from the "type" extra. Only the agree branch of onClick reads it, and that branch
     * expects it to be set.
     */
    private FindGoodsBean findGoodsBean;
    /**
     * Vehicle taken from the "extra" extra. initData dereferences it right away, so the launching
     * intent must supply it.
     */
    CarBean carBean;

    /**
     * Permission read once in initData. The contact click handler reads it later, so that handler
     * relies on initData having found a non-null value.
     */
    JurisdictionBean permission;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection runs through CarActivity_MembersInjector, which sets mPresenter. initData
        // calls mPresenter, so injection must come first.
        DaggerCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        // onEvent is a @Subscribe method, so this activity needs EventBus registration, which this
        // flag requests from the base class.
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("车辆信息");
        isAgree = getIntent().getBooleanExtra("isAgree", false);
        RefreshUtils.initGrid(this, lvCertificate, 4);
        findGoodsBean = getIntent().getParcelableExtra("type");
        carBean = getIntent().getParcelableExtra("extra");
        // Owner details come back through onSucess(CarInfoBean). The rows below are filled
        // straight from the intent's CarBean in the meantime.
        mPresenter.carDetails(carBean.getId());
        GlideUtils.load(this, ivCoverImg, carBean.getCover_img());
        tvTruckNo.setMsg(carBean.getCar_number());
        tvTruckType.setMsg(carBean.getType_name());
        // Each dimension gets a metre suffix and the volume a cubic-metre suffix. For example, a
        // car_long of 6.5 is shown as "6.5米".
        tvCarLength.setText(carBean.getCar_long() + "米");
        tvCarWidth.setText(carBean.getCar_width() + "米");
        tvCarHeight.setText(carBean.getCar_high() + "米");
        tvCarVolume.setText(carBean.getVolume() + "方");
        tvTruckWeight.setMsg(carBean.getLoad_capacity() + "吨");
        tvTruckCompany.setMsg(carBean.getCompany_name());
        // The start and end prices are joined by a tilde and followed by a per-kilometre unit. For
        // example, 5 and 8 give "5~8元/公里".
        tvTruckPrice.setMsg(carBean.getFreight_price() + "~" + carBean.getFreight_price_end() + "元/公里");
        GlideUtils.load(this, tvDriverHead, carBean.getDriver_user_staff_photo());
        tvDriverName.setText(carBean.getDriver_user_staff_name());

        // The six certificate labels are fixed and do not depend on carBean.
        List<String> list = new ArrayList<>();
        list.add("行驶证");
        list.add("运输证");
        list.add("渣运证");
        list.add("保险卡");
        list.add("驾驶证");
        list.add("职业资格证");
        CertificateAdapter adapter = new CertificateAdapter();
        lvCertificate.setAdapter(adapter);
        adapter.setNewData(list);
        // Visibility is set only when a permission record exists; otherwise the layout defaults
        // stay. In agree mode, a car whose state is 0 shows the refuse/agree row. Any other state
        // hides both rows. Outside agree mode, the contact row is shown and its button is
        // relabelled.
        if ((permission = AuthManager.getPermission()) != null) {
            if (isAgree) {
                if (carBean.getState() == 0) {
                    llAgree.setVisibility(View.VISIBLE);
                } else {
                    llAgree.setVisibility(View.GONE);
                }
                llContact.setVisibility(View.GONE);
            } else {
                llAgree.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
                tvContactCarOwner.setText("推送任务");
            }

        }
    }


    @Override
    public void showLoading() {
        Prompt.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(this);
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

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSucess(CarInfoBean carInfoBean) {
        // The registered-truck count is wrapped in text; for example, a count of 3 gives
        // "已注册3辆渣土车". The contact button gets its listener only here, so this class handles no
        // clicks on it before this result arrives.
        tvCarOwnerName.setText(carInfoBean.getUserStaff().getName());
        tvCarOwnerCount.setText("已注册" + carInfoBean.getCount().getCount() + "辆渣土车");
        tvContactCarOwner.setOnClickListener(v -> {
            // A user with neither the goods nor the absorptive position, and none of personnel ids
            // 1, 2 or 9, gets a toast. A goods position or id 1 opens GoodsTaskActivity. Otherwise
            // an absorptive position or id 9 opens AbsorotiveTaskActivity. Goods is checked first,
            // so a user matching both sides goes to GoodsTaskActivity. A user whose only match is
            // id 2 passes the first test but hits neither later branch, so nothing happens. Both
            // screens receive the car id under "id".
            if (!AuthManager.isAbsorptive(permission.getPosition_id())
                    && !AuthManager.isGoods(permission.getPosition_id())
                    && !AuthManager.isOrder(permission.getPersonnel_ids(), 1)
                    && !AuthManager.isOrder(permission.getPersonnel_ids(), 2)
                    && !AuthManager.isOrder(permission.getPersonnel_ids(), 9)) {
                MyToast.show("您不是货方或消纳方，请先去认证");
            } else if (AuthManager.isGoods(permission.getPosition_id())
                    || AuthManager.isOrder(permission.getPersonnel_ids(), 1)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", carBean.getId());
                UIUtils.jumpToPage(GoodsTaskActivity.class, bundle);
            } else if (AuthManager.isAbsorptive(permission.getPosition_id())
                    || AuthManager.isOrder(permission.getPersonnel_ids(), 9)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", carBean.getId());
                UIUtils.jumpToPage(AbsorotiveTaskActivity.class, bundle);
            }

        });
    }

    @Override
    public void onSucess(int state) {
        // The state argument is not read. CloseEvent(true) reaches every subscriber, including
        // this activity's own onEvent.
        EventBus.getDefault().post(new CloseEvent(true));
        finish();
    }

    @Subscribe
    public void onEvent(CloseEvent closeEvent) {
        // Only events flagged as agree close this screen. CloseEvent(false) is ignored here.
        if (closeEvent.isAgree()) {
            finish();
        }
    }

    @OnClick({R.id.tv_refaued_employ, R.id.tv_agree_employ})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refaued_employ://拒绝
                ConfirmDialog.showDialog(this, "温馨提示", "是否拒绝", "取消", "确定", null, dialog -> {
                    // After confirmation, refusing sends the apply id with decision code 1.
                    // Agreeing uses code 0.
                    mPresenter.isAgree(carBean.getApplyId(),1);
                });
                break;
            case R.id.tv_agree_employ://同意
                // The single car is wrapped in a list because it is sent as a parcelable ArrayList
                // under "type".
                List<CarBean> list = new ArrayList<>();
                list.add(carBean);
                // For task types 0 and 1, "payment" confirms in place, while "freight" or
                // "processingFee" opens SureAgreeActivity. Task type 2 swaps these two outcomes.
                // Any other task type or money type does nothing. For example, task type 2 with
                // "payment" opens SureAgreeActivity.
                if (findGoodsBean.getTask_type() == 0 || findGoodsBean.getTask_type() == 1) {
                    if (findGoodsBean.getMoney_type().equals("payment")) {
                        ConfirmDialog.showDialog(this, "温馨提示", "是否同意", "取消", "确定", null, dialog -> {
                            mPresenter.isAgree(carBean.getApplyId(),0);
                        });
                    }else if (findGoodsBean.getMoney_type().equals("freight")||findGoodsBean.getMoney_type().equals("processingFee")){
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", findGoodsBean);
                        // The cast holds because list was created as an ArrayList.
                        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) list);
                        bundle.putBoolean("isAgree", true);
                        // The same car is also sent on its own under "contactCount", alongside
                        // "isAgree" set to true.
                        bundle.putParcelable("contactCount",carBean);
                        UIUtils.jumpToPage(SureAgreeActivity.class, bundle);
                    }

                } else if (findGoodsBean.getTask_type() == 2) {
                    if (findGoodsBean.getMoney_type().equals("payment")) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", findGoodsBean);
                        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) list);
                        bundle.putBoolean("isAgree", true);
                        bundle.putParcelable("contactCount",carBean);
                        UIUtils.jumpToPage(SureAgreeActivity.class, bundle);
                    } else if (findGoodsBean.getMoney_type().equals("freight")||findGoodsBean.getMoney_type().equals("processingFee")) {
                        ConfirmDialog.showDialog(this, "温馨提示", "是否同意", "取消", "确定", null, dialog -> {
                            mPresenter.isAgree(carBean.getApplyId(),0);
                        });
                    }
                }
                break;
        }

    }
}
