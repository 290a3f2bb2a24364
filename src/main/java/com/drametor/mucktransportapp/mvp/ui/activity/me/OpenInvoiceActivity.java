/*
 * Collects invoice and delivery details for a set of orders and submits them through the
 * presenter. initData reads the order id string and total money passed in by InvoiceActivity, then
 * shows the money and a fixed invoice type. An AddressPickTask callback fills the address row.
 * commit checks the required fields in order before calling openInvoice with fifteen values. On
 * success the presenter calls onSucess, which returns RESULT_OK to the caller and closes;
 * showLoading and hideLoading wrap the request in a dialog.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerOpenInvoiceComponent;
import com.drametor.mucktransportapp.mvp.contract.OpenInvoiceContract;
import com.drametor.mucktransportapp.mvp.presenter.OpenInvoicePresenter;
import com.drametor.mucktransportapp.utils.AddressPickTask;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 开发票: 填写发票抬头、税号、开户行及收件信息, 提交后返回 RESULT_OK
 */
public class OpenInvoiceActivity extends BaseActivity<OpenInvoicePresenter> implements OpenInvoiceContract.View {
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.et_invoice_account)
    EditText etInvoiceAccount;
    @BindView(R.id.et_invoice_content)
    EditText etInvoiceContent;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.et_account_bank)
    EditText etAccountBank;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.et_recipient_name)
    EditText etRecipientName;
    @BindView(R.id.et_recipient_phone)
    EditText etRecipientPhone;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.btn_invoice_commit)
    Button btnInvoiceCommit;

    private String orderIds;//开票的订单 id, 逗号分隔
    /**
     * Total of the chosen orders, read from the "money" extra, or 0 if the extra is absent. It is
     * shown with getMoney and sent with getMoneys.
     */
    private double money;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOpenInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_invoice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("开发票");
        // "extra" and "money" are the keys InvoiceActivity writes before starting this activity.
        orderIds = getIntent().getStringExtra("extra");
        money = getIntent().getDoubleExtra("money", 0);
        // The invoice type is set here rather than chosen by the user, and this text is what
        // commit sends as the type.
        tvInvoiceType.setText("增值税专用发票");
        tvInvoiceMoney.setText(UIUtils.getMoney(money));
    }

    @OnClick({R.id.tv_select_address, R.id.btn_invoice_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                selectArea();
                break;
            case R.id.btn_invoice_commit:
                commit();
                break;
        }
    }

    /**
     * 选择收件地区(省市区)
     */
    private void selectArea() {
        AddressPickTask task = new AddressPickTask(this);
        // Both hide flags are false, so the picker offers province, city and county levels.
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The three area names are joined with no separator; commit later validates this
                // text and sends it as the area.
                tvSelectAddress.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
            }
        });
        task.execute("四川", "成都", "武侯区");
    }

    private void commit() {
        String title = etInvoiceTitle.getText().toString().trim();
        String account = etInvoiceAccount.getText().toString().trim();
        String content = etInvoiceContent.getText().toString().trim();
        String recipientName = etRecipientName.getText().toString().trim();
        String recipientPhone = etRecipientPhone.getText().toString().trim();
        // The area text is not trimmed, and it is empty until an address has been picked.
        String area = tvSelectAddress.getText().toString();
        String detailedAddress = etDetailedAddress.getText().toString().trim();
        // The checks run in this order and the first failure shows its toast and returns, so each
        // tap shows at most one message.
        if (TextUtils.isEmpty(title)) {
            MyToast.show("请输入发票抬头");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            MyToast.show("请输入税号");
            return;
        }
        if (TextUtils.isEmpty(recipientName)) {
            MyToast.show("请输入收件人");
            return;
        }
        // Only the length is checked: exactly 11 characters pass, while an empty field, 10 digits
        // or any 12 characters fail.
        if (recipientPhone.length() != 11) {
            MyToast.show("请输入正确的收件人电话");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            MyToast.show("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detailedAddress)) {
            MyToast.show("请输入详细地址");
            return;
        }
        // Invoice content, bank, bank account, phone, company address and note are trimmed but not
        // checked, so they may be empty. Arguments are positional, so their order must match
        // openInvoice's parameters.
        mPresenter.openInvoice(orderIds, tvInvoiceType.getText().toString(), title, account, content,
                UIUtils.getMoneys(money), etAccountBank.getText().toString().trim(), etAccount.getText().toString().trim(),
                etPhone.getText().toString().trim(), etAddress.getText().toString().trim(), etNote.getText().toString().trim(),
                recipientName, recipientPhone, area, detailedAddress);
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
        MyToast.show("提交成功");
        // RESULT_OK is what InvoiceActivity waits for under request code 1001 before reloading its
        // list; the starting intent is passed back as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
