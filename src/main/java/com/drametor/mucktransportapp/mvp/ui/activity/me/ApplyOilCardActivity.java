/*
 * A form for requesting an oil card, covering name, phone, ID number, plate number and region. The
 * phone field is prefilled from AuthManager's current auth and stays editable. The region is
 * chosen through the presenter's picker, which reports back through loadAreas into tvArea. apply
 * checks the fields in order and shows only the first failure. It then hands the four typed values
 * to addOilCard. The presenter's success callback, onSucess, sets RESULT_OK on the launching
 * Intent and finishes, so the opening screen can react to the result.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerApplyOilCardComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ApplyOilCardContract;
import com.drametor.mucktransportapp.mvp.presenter.ApplyOilCardPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 申请油卡, 成功后返回 RESULT_OK 让油卡列表刷新
 */
public class ApplyOilCardActivity extends BaseActivity<ApplyOilCardPresenter> implements ApplyOilCardContract.View {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;//身份证号
    @BindView(R.id.et_number)
    EditText etNumber;//车牌号
    @BindView(R.id.tv_area)
    TextView tvArea;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyOilCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_oil_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("申请油卡");
        // Only a starting value. Whatever the field holds when apply runs is what gets sent.
        etPhone.setText(AuthManager.getAuth().getPhone());
    }

    @OnClick({R.id.tv_area, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // Passes this activity as the host for the picker. The chosen region comes back
                // asynchronously through loadAreas.
                mPresenter.onAddressPicker(this);
                break;
            case R.id.btn_apply:
                apply();
                break;
        }
    }

    private void apply() {
        // Every value is trimmed, so input made only of spaces counts as empty.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String cardNumber = etCardNumber.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            MyToast.show("请输入姓名");
            return;
        }
        // Only the length is checked. "1380013800", with 10 characters, is rejected, while any 11
        // characters pass this test.
        if (phone.length() != 11) {
            MyToast.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            MyToast.show("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            MyToast.show("请输入车牌号");
            return;
        }
        // tvArea stays empty until loadAreas fills it. The region text is checked here but is not
        // among the values passed to addOilCard.
        if (TextUtils.isEmpty(tvArea.getText())) {
            MyToast.show("请选择开卡地区");
            return;
        }
        mPresenter.addOilCard(name, phone, cardNumber, number);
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
        MyToast.show("申请已提交");
        // Returns the launching Intent unchanged with RESULT_OK. The result code is the only
        // signal the caller gets.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void loadAreas(String province) {
        // Called by the presenter after a choice in the picker. The text is shown as given.
        tvArea.setText(province);
    }
}
