/*
 * Lists the user's saved addresses and lets the user add, edit, delete, mark as default or pick
 * one. The presenter fills the adapter through setList, and the adapter reports row actions back
 * through the AddressCallBack methods del, click, setDefault and onBack. Adding and editing open
 * AddressEditActivity with request code 1003, and a RESULT_OK reply reloads the list. onBack
 * returns the given bean to the caller under "extra" with result -1.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AddressUserAdapter;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.di.component.DaggerAddressComponent;
import com.drametor.mucktransportapp.mvp.contract.AddressContract;
import com.drametor.mucktransportapp.mvp.presenter.AddressPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View, AddressUserAdapter.AddressCallBack {
    RecyclerView lv;
    AddressUserAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RefreshUtils.initList(lv, 1);
        setTitle("我的地址");
        mPresenter.getAddressList();
        adapter = new AddressUserAdapter();
        // The activity is the adapter's callback target for every row action.
        adapter.setCallBack(this);
        lv.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Bound to the add-address view. Opening the editor with no "extra" makes it start in create
     * mode.
     */
    public void onClick(View view) {
        startActivityForResult(new Intent(this, AddressEditActivity.class), 1003);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    @Override
    public void showMessage(String message) {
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
        finish();
    }

    @Override
    public void setList(List<AddressBean> addressList) {
        adapter.setNewData(addressList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply triggers a reload, so backing out of the editor leaves the list
        // as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    mPresenter.getAddressList();
                    break;
            }
        }
    }

    @Override
    public void del(int id) {
        // Nothing is deleted until the right-hand confirm button is pressed; no handler is passed
        // for the left button.
        ConfirmDialog.showDialog(AddressActivity.this, "温馨提示", "您确认要删除地址吗？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // The loading dialog is shown here because this screen's showLoading does nothing.
                // hideLoading dismisses it.
                DialogUtils.showWithStatus(AddressActivity.this);
                mPresenter.del(id);
            }
        });
    }

    @Override
    public void click(AddressBean bean) {
        // The bean travels as a Parcelable under "extra", and its presence makes the editor open
        // in edit mode.
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", bean);
        UIUtils.jumpToPage(AddressActivity.this, AddressEditActivity.class, bundle, 1003);
    }

    @Override
    public void setDefault(AddressBean bean) {
        DialogUtils.showWithStatus(AddressActivity.this);
        // The flag is set on the row's own bean before sending, so that object already reads 1
        // while the request is in flight.
        bean.setIsDefault(1);
        mPresenter.setDefault(bean);
    }

    @Override
    public void onBack(AddressBean bean) {
        Intent intent = getIntent();
        intent.putExtra("extra", bean);
        // -1 is the value of RESULT_OK. The caller's intent is reused, so its own extras come back
        // too.
        setResult(-1, intent);
        finish();
    }
}
