/*
 * Lets the user top up an oil account, received as a parcelable "extra", by picking one of eight
 * fixed amounts shown in a three-column grid. Tapping an amount opens PayMoneyActivity for result
 * with type 1, the account id and the amount as a double. When that screen returns RESULT_OK for
 * request 1001, this screen returns RESULT_OK to its own caller and closes, passing success back
 * up the chain.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.OilMoneyAdapter;
import com.drametor.mucktransportapp.bean.OilBean;
import com.drametor.mucktransportapp.di.component.DaggerRechargeOilComponent;
import com.drametor.mucktransportapp.mvp.contract.RechargeOilContract;
import com.drametor.mucktransportapp.mvp.presenter.RechargeOilPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

public class RechargeOilActivity extends BaseActivity<RechargeOilPresenter> implements RechargeOilContract.View {


    @BindView(R.id.tv_oil_carNo)
    TextView tvOilCarNo;
    @BindView(R.id.lv_recharge)
    RecyclerView lvRecharge;
    OilMoneyAdapter adapter;
    /**
     * Amounts are kept as strings for the adapter and parsed on tap, e.g. "1500" becomes 1500.0.
     */
    List<String> list = Arrays.asList("500", "1000", "1500", "2000", "2500", "3000", "3500", "4000");
    OilBean oilBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeOilComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("充值");
        RefreshUtils.initGrid(this, lvRecharge, 3);
        // The caller must supply an OilBean under "extra"; it is used on the next line without a
        // check.
        oilBean = getIntent().getParcelableExtra("extra");
        tvOilCarNo.setText(oilBean.getAccount());
        adapter = new OilMoneyAdapter();
        lvRecharge.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes the same list given to the adapter, so the amount matches the
            // tapped cell.
            String item = list.get(position);
            Intent intent = new Intent(this, PayMoneyActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", oilBean.getId());
            intent.putExtra("extra", Double.valueOf(item));
            startActivityForResult(intent, 1001);
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_oil;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}
