/*
 * Shows a paged contact list with pull-to-refresh and load-more, fetching only when AuthManager
 * reports a login. The fragment is itself the refresh listener, the load-more listener and the
 * adapter's callback, so row actions come back here and go on to the presenter. The shared
 * pageNumber decides whether onSucess replaces or appends rows. call() asks for the CALL_PHONE
 * permission, with an explanation popup and a dialog, before dialing.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CommunicateAdapter;
import com.drametor.mucktransportapp.bean.ContactsBean;
import com.drametor.mucktransportapp.di.component.DaggerContactComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ContactContract;
import com.drametor.mucktransportapp.mvp.presenter.ContactPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class ContactFragment extends BaseFragment<ContactPresenter> implements ContactContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CommunicateAdapter.ContactCallBack {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_contact)
    RecyclerView lvContact;
    @BindView(R.id.swipe_contact)
    SwipeRefreshLayout swipeContact;

    CommunicateAdapter adapter;
    /**
     * Next page to request; onSucess uses 1 to mean "replace the list" and any other value to mean
     * "append".
     */
    private int pageNumber = 1;


    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerContactComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);
        RefreshUtils.initList(lvContact);

        swipeContact.setOnRefreshListener(this);
        adapter = new CommunicateAdapter();
        adapter.setCallBack(this);
        lvContact.setAdapter(adapter);
        RefreshUtils.noEmpty(adapter, lvContact);
        adapter.setOnLoadMoreListener(this, lvContact);
        // Without a login no request is sent; onResume then shows the not-logged-in state instead.
        if (AuthManager.isLogin())
            mPresenter.getContact(pageNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation, so the not-logged-in state is shown
        // whenever the fragment comes back while logged out.
        if (!AuthManager.isLogin())
            RefreshUtils.noLogin(adapter, lvContact);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeContact.setRefreshing(false);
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

    }

    @Override
    public void onSucess(List<ContactsBean> beans) {
        if (pageNumber == 1) {
            adapter.setNewData(beans);
            // If page 1 does not fill the screen, load-more is turned off so no page 2 is
            // requested by itself.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // Turns load-more back on; onLoadMoreRequested turned it off while this page was being
            // fetched.
            adapter.setEnableLoadMore(true);
            // A null or empty page after the first one marks the end of the data, and no further
            // page is requested.
            if (beans == null || beans.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(beans);
        }
        // Returns the footer to idle so the next scroll can ask for another page.
        adapter.loadMoreComplete();
    }

    @Override
    public void refresh() {
        // Goes back to page 1 so the reply replaces the list; unlike onRefresh, it leaves the
        // spinner as it is.
        pageNumber = 1;
        mPresenter.getContact(pageNumber);
    }

    @Override
    public void call(String phone) {
        // When the permission is missing, an explanation popup is shown at once, and the system
        // request is made only after the dialog is confirmed; both result paths dismiss the popup.
        if (!XXPermissions.hasPermission(getActivity(), Permission.CALL_PHONE)) {
            BasePopupView view = new XPopup.Builder(getActivity())
                    .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content)))
                    .show();
            ConfirmDialog.showAlert(getActivity(), "电话使用权限说明", "用于你方便联系货主或车主", "我知道了", dialog -> XXPermissions.with(getActivity())
                    .permission(Permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            view.dismiss();
                            // Checks the grant again before dialing, since PhoneUtils.call places
                            // the call directly and needs CALL_PHONE.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(phone);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            view.dismiss();
                            // When quick is true, the user is sent to the app's permission
                            // settings page with the denied list; otherwise only a toast is shown.
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(getActivity(), denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    }));
        } else {
            if (ActivityCompat.checkSelfPermission(getActivity(), Permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            PhoneUtils.call(phone);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Turned off while the request runs so scrolling cannot start a second request for the
        // same page; onSucess turns it back on for later pages.
        adapter.setEnableLoadMore(false);
        pageNumber++;
        mPresenter.getContact(pageNumber);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once instead of waiting for hideLoading.
        swipeContact.setRefreshing(false);
        pageNumber = 1;
        mPresenter.getContact(pageNumber);

    }

    @Override
    public void toTop(int id) {
        // Passes the row id to the presenter.
        mPresenter.top(id);
    }

    @Override
    public void toCall(int id, String phone) {
        // Gives the row id and number to the presenter; call() is the method that actually dials.
        mPresenter.call(id, phone);
    }
}
