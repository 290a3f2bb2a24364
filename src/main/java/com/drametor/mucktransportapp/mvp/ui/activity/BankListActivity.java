/*
 * Shows the user's bank cards in a pull-to-refresh list and lets them add a card or delete one
 * after confirming. mPresenter.bank() loads the list in several cases: on open, on pull, after a
 * card is added and after a delete succeeds through onSucess, with the results arriving in bank().
 * EventBus is on, so the activity receives DelBankEvent, a request to delete, and BankBean, a
 * chosen card, which closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.BankAdapter;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.di.component.DaggerBankListComponent;
import com.drametor.mucktransportapp.event.DelBankEvent;
import com.drametor.mucktransportapp.mvp.contract.BankListContract;
import com.drametor.mucktransportapp.mvp.presenter.BankListPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的银行卡: 左滑删除, 点击选中(选中的卡由 {@link BankAdapter} 以 EventBus 发出), 可添加新卡
 */
public class BankListActivity extends BaseActivity<BankListPresenter> implements BankListContract.View {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_bank)
    RecyclerView lvBank;
    @BindView(R.id.swipe_bank)
    SwipeRefreshLayout swipeBank;

    private BankAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择银行卡");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        RefreshUtils.initList(lvBank, 8);
        adapter = new BankAdapter();
        RefreshUtils.noEmpty(adapter, lvBank);
        lvBank.setAdapter(adapter);
        // Pull-to-refresh reloads the whole list; hideLoading stops the spinner when the request
        // ends.
        swipeBank.setOnRefreshListener(() -> mPresenter.bank());
        mPresenter.bank();
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        //添加银行卡, 添加成功后刷新列表
        startActivityForResult(new Intent(this, BindBackActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is the add-card screen; only a RESULT_OK return reloads.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            mPresenter.bank();
        }
    }

    @Override
    public boolean useEventBus() {
        // Without true here, the two @Subscribe methods below receive no events.
        return true;
    }

    /**
     * 左滑删除银行卡
     */
    @Subscribe
    public void onEvent(DelBankEvent event) {
        // The cancel button has no action; confirming deletes by the event's id, and a success
        // reaches onSucess, which reloads.
        ConfirmDialog.showDialog(this, "温馨提示", "是否删除该银行卡", "取消", "确定", null,
                dialog -> mPresenter.del(event.getId()));
    }

    /**
     * 选中了银行卡, 由提现页接收
     */
    @Subscribe
    public void onEvent(BankBean bean) {
        // The bean is not read here; receiving it is enough to close the screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeBank.setRefreshing(false);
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
    public void bank(List<BankBean> bankBeanList) {
        // Each load replaces the whole list, and setRecover(true) is set on the adapter first.
        adapter.setRecover(true);
        adapter.setNewData(bankBeanList);
    }

    @Override
    public void onSucess() {
        // After a delete succeeds, the list is fetched again rather than the row being removed
        // locally.
        mPresenter.bank();
    }
}
