/*
 * Shows one owner's profile together with a paged list of that owner's cars, and lets a logged-in
 * user phone the owner. The owner id comes from the intent extra "id". Each call to
 * mPresenter.getCar(pageNumber, id) returns a single response that carries both the owner details
 * and one page of cars. onSucess fills the header from that response, stores the owner in
 * ownerBean, and merges the car page the same way as other paged lists: replace on page 1, append
 * afterwards. Every contact path returns early while ownerBean is null, which is the case until a
 * response with owner details has arrived. Dialing happens only after the CALL_PHONE permission
 * has been confirmed.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FindCarAdapter;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.OwnerBean;
import com.drametor.mucktransportapp.bean.OwnerCarInfoResponse;
import com.drametor.mucktransportapp.di.component.DaggerOwnerCarInfoComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OwnerCarInfoContract;
import com.drametor.mucktransportapp.mvp.presenter.OwnerCarInfoPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class OwnerCarInfoActivity extends BaseActivity<OwnerCarInfoPresenter> implements OwnerCarInfoContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_backs)
    RelativeLayout toolbarBacks;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_owner_logo)
    ShapeImageView ivOwnerLogo;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.lv_car)
    RecyclerView lvCar;
    @BindView(R.id.swipe_car)
    SwipeRefreshLayout swipeCar;
    @BindView(R.id.tv_owner_real)
    TextView tvOwnerReal;
    @BindView(R.id.tv_contact_owner)
    TextView tvContactOwner;
    FindCarAdapter findCarAdapter;
    /**
     * Page of the last car request. onSucess reads it to choose between replacing and appending.
     */
    private int pageNumber = 1;
    /**
     * Owner id sent with every car request. It is 0 when the intent carries no "id" extra.
     */
    private int id;
    /**
     * Set only when a response includes user_message. The call, addMeeting and contact-click paths
     * use its phone number and do nothing while it is null.
     */
    OwnerBean ownerBean;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_owner_car_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOwnerCarInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");
        // Read before the first request, because every getCar call, including refresh and
        // load-more, sends this id.
        id = getIntent().getIntExtra("id",0);

        RefreshUtils.initList(lvCar);
        findCarAdapter = new FindCarAdapter();
        lvCar.setAdapter(findCarAdapter);


        mPresenter.getCar(pageNumber,id);

        // Ends load-more and goes back to page 1, so the next onSucess replaces the car list and
        // also refreshes the header.
        swipeCar.setOnRefreshListener(() -> {
            findCarAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.getCar(pageNumber,id);
        });

        // Stops the refresh spinner and asks for the next page of the same owner's cars.
        findCarAdapter.setOnLoadMoreListener(() -> {
            swipeCar.setRefreshing(false);
            pageNumber = pageNumber + 1;
            mPresenter.getCar(pageNumber,id);
        }, lvCar);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeCar.setRefreshing(false);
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
    public void onSucess(OwnerCarInfoResponse response) {

        // The header and ownerBean are updated only when owner details are present. A response
        // without them leaves the previously shown owner and the stored bean unchanged.
        if (response.getUser_message() != null){
            //加载数据
            ownerBean = response.getUser_message();
            GlideUtils.loadCircle(this,ivOwnerLogo,ownerBean.getImg());
            tvOwnerName.setText(ownerBean.getName());
            tvRegisterTime.setText(String.format("注册时间：%s",ownerBean.getPublish_time()));

            // Concatenating with an empty string turns the value into text before setText receives
            // it, so a null value is shown as "null".
            tvOrderNum.setText("" + response.getTrade_message());
            if (response.getCar_list() != null){
                // Shows the total row count reported for the whole car list, not the size of the
                // current page.
                tvCarNum.setText("" + response.getCar_list().getTotalRow());
            }

            tvCompanyName.setText(String.format("公司名称：%s",ownerBean.getCompany_name()));
            tvCompanyAddress.setText(String.format("公司地址：%s",ownerBean.getCompany_address()));

            // The real-name badge is visible only when is_real equals 1. Any other value hides it.
            tvOwnerReal.setVisibility(ownerBean.getIs_real() == 1 ? View.VISIBLE : View.GONE);


        }

        // The spinner stops even when the response has no car list.
        swipeCar.setRefreshing(false);

        // With no car list, neither the adapter data nor its load-more state is changed.
        if (response.getCar_list() != null){

            List<CarBean> list = response.getCar_list().getList();
            // Page 1 replaces the cars and turns off load-more if they do not fill the screen. On
            // a later page, a null or empty list ends load-more and returns before
            // loadMoreComplete. For example, if page 2 brings 0 cars, pageNumber stays at 2 and no
            // further pages are requested.
            if (pageNumber == 1){
                findCarAdapter.setNewData(list);
                findCarAdapter.disableLoadMoreIfNotFullPage();
            }else {
                if (list == null ||list.size() == 0){
                    findCarAdapter.loadMoreEnd();
                    return;
                }
                findCarAdapter.addData(list);
            }
            findCarAdapter.loadMoreComplete();

        }

    }

    @Override
    public void call() {
        // A logged-out user is sent to the login screen instead. Without loaded owner details
        // there is no number to dial.
        if (!AuthManager.isLogin()){
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }

        if (ownerBean == null){
            return;
        }

        // While the permission is missing, an explanation popup stays on screen during the request
        // and is dismissed on either outcome.
        if (!XXPermissions.hasPermission(this, Permission.CALL_PHONE)) {
            //自己写的一个dialog提示用户需要哪些权限
            BasePopupView show = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(this).permission(Permission.CALL_PHONE).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> permissions, boolean all) {
                    show.dismiss();
                    //有权限调相关方法
                    if (ActivityCompat.checkSelfPermission(OwnerCarInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    PhoneUtils.call(ownerBean.getPhone());
                }

                @Override
                public void noPermission(List<String> noPermission, boolean never) {
                    show.dismiss();
                    //有些权限禁止之后就不会再提示，只能去手机设置里面打开,那我就只能跳转到权限设置里面了
                    if (never) {
                        MyToast.show("请打APP拨号权限");
                        XXPermissions.startPermissionActivity(OwnerCarInfoActivity.this, noPermission);
                    } else {
                        MyToast.show("权限获取失败");

                    }
                }
            });
        }else {

            //有权限调相关方法
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            PhoneUtils.call(ownerBean.getPhone());
        }

    }

    @Override
    public void addMeeting(String phone) {

        // Unlike call(), this path asks the user to confirm in a dialog before dialing, both after
        // a fresh grant and when the permission is already held.
        if (!XXPermissions.hasPermission(this, Permission.CALL_PHONE)) {
            //自己写的一个dialog提示用户需要哪些权限
            BasePopupView show = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(this).permission(Permission.CALL_PHONE).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> permissions, boolean all) {
                    show.dismiss();


                    ConfirmDialog.showCall(OwnerCarInfoActivity.this, "温馨提示", "是否联系车主", "取消", "确定",
                            null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {

                                    // ownerBean is checked when the button is clicked, not when
                                    // the dialog opens, because the dialog runs later.
                                    if (ownerBean == null){
                                        return;
                                    }

                                    if (ActivityCompat.checkSelfPermission(OwnerCarInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(ownerBean.getPhone());

                                }
                            });

                }

                @Override
                public void noPermission(List<String> noPermission, boolean never) {
                    show.dismiss();
                    //有些权限禁止之后就不会再提示，只能去手机设置里面打开,那我就只能跳转到权限设置里面了
                    if (never) {
                        MyToast.show("请打APP拨号权限");
                        XXPermissions.startPermissionActivity(OwnerCarInfoActivity.this, noPermission);
                    } else {
                        MyToast.show("权限获取失败");

                    }
                }
            });
        }else {

            // The permission is already held, so the confirmation dialog opens straight away.
            ConfirmDialog.showCall(OwnerCarInfoActivity.this, "温馨提示", "是否联系车主", "取消", "确定",
                    null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {

                            if (ownerBean == null){
                                return;
                            }

                            if (ActivityCompat.checkSelfPermission(OwnerCarInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(ownerBean.getPhone());

                        }
                    });

        }

    }

    @OnClick(R.id.tv_contact_owner)
    public void onViewClicked() {
        // Requires a logged-in user and loaded owner details before anything is sent to the
        // presenter.
        if (!AuthManager.isLogin()){
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }

        if (ownerBean == null){
            return;
        }
        // Passes 0 and the owner's phone number to the presenter's addMeeting.
        mPresenter.addMeeting(0,ownerBean.getPhone());
    }
}
