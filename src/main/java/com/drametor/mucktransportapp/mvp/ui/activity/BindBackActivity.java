/*
 * Collects a cardholder name, a bank name and a card number, checks that none is blank, and hands
 * them to the presenter to bind a bank card. The presenter drives the loading dialog through
 * showLoading and hideLoading. On success it calls onSucess, which returns RESULT_OK to whatever
 * launched this screen and closes it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerBindBackComponent;
import com.drametor.mucktransportapp.mvp.contract.BindBackContract;
import com.drametor.mucktransportapp.mvp.presenter.BindBackPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 绑定银行卡
 */
public class BindBackActivity extends BaseActivity<BindBackPresenter> implements BindBackContract.View {
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.btn_bind_bank)
    TextView btnBindBank;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter; the click handler depends on mPresenter being set here.
        DaggerBindBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("添加银行卡");
    }

    /**
     * Each field is trimmed first, so input made only of spaces counts as empty. The checks run in
     * field order and stop at the first blank one, so only one prompt shows at a time. The
     * presenter receives the card number first and the name last, the reverse of the order in
     * which they are read.
     */
    @OnClick(R.id.btn_bind_bank)
    public void onViewClicked() {
        String userName = etAccountName.getText().toString().trim();
        String bankName = etBankName.getText().toString().trim();
        String cardNumber = etBankNo.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            MyToast.show("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            MyToast.show("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            MyToast.show("请输入银行卡号");
            return;
        }
        mPresenter.addBank(cardNumber, bankName, userName);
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
    public void onSucess() {
        MyToast.show("绑定成功");
        // The launching intent is handed back unchanged, so the result carries no new data; the
        // caller only learns that binding succeeded.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
