/*
 * Lists the orders that can be invoiced, lets the user tick them one by one or all at once, keeps
 * a running total of the ticked amounts, and opens OpenInvoiceActivity for the ticked orders.
 * Pages arrive from mPresenter.getInvoice into invoice(), which uses pageNumber to decide whether
 * to replace or append. The check state lives on each InvoiceBean in the adapter's data. showTotal
 * re-reads that data after each load, after a select-all toggle and on every InvoiceEvent. A
 * RESULT_OK on request 1001 reloads from page 1.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.InvoiceAdapter;
import com.drametor.mucktransportapp.bean.InvoiceBean;
import com.drametor.mucktransportapp.bean.InvoiceEvent;
import com.drametor.mucktransportapp.di.component.DaggerInvoiceComponent;
import com.drametor.mucktransportapp.mvp.contract.InvoiceContract;
import com.drametor.mucktransportapp.mvp.presenter.InvoicePresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 发票管理: 勾选可开票的订单, 去开发票
 */
public class InvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceContract.View {
    @BindView(R.id.lv_invoice)
    RecyclerView lvInvoice;
    @BindView(R.id.swipe_invoice)
    SwipeRefreshLayout swipeInvoice;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    private InvoiceAdapter adapter;
    /**
     * This is the page last requested. invoice() checks whether it equals 1 to decide between
     * replacing and appending, so refresh() and the load-more listener must set it before they
     * call the presenter.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invoice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发票管理");
        RefreshUtils.initList(lvInvoice, 8);
        adapter = new InvoiceAdapter();
        RefreshUtils.noEmpty(adapter, lvInvoice);
        lvInvoice.setAdapter(adapter);
        // Pull-to-refresh and the first load share refresh(). The first call is made only after
        // both listeners are attached.
        swipeInvoice.setOnRefreshListener(this::refresh);
        // Load-more stops the pull spinner and requests the page after the current one. For
        // example, if page 2 was the last one loaded, this requests page 3.
        adapter.setOnLoadMoreListener(() -> {
            swipeInvoice.setRefreshing(false);
            pageNumber++;
            mPresenter.getInvoice(pageNumber);
        }, lvInvoice);
        refresh();
    }

    /**
     * Reloads from scratch. loadMoreEnd(true) is called on the adapter, the select-all flag is
     * cleared, and the page goes back to 1, so the answer replaces the rows and showTotal labels
     * the button "全选" again.
     */
    private void refresh() {
        adapter.loadMoreEnd(true);
        adapter.setAll(false);
        pageNumber = 1;
        mPresenter.getInvoice(pageNumber);
    }

    @OnClick({R.id.tv_all, R.id.btn_open_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Select-all flips the adapter flag and copies the new value onto every loaded bean.
            // Rows loaded later keep whatever check state their beans arrive with.
            // notifyDataSetChanged redraws the check boxes, and showTotal updates the sum and the
            // label.
            case R.id.tv_all:
                //全选 / 取消全选
                adapter.setAll(!adapter.isAll());
                for (InvoiceBean bean : adapter.getData()) {
                    bean.setCheck(adapter.isAll());
                }
                adapter.notifyDataSetChanged();
                showTotal();
                break;
            case R.id.btn_open_invoice:
                // Only ticked beans are collected, and their amounts are summed as they go. For
                // example, ticked orders 12 (80.0) and 15 (120.5) give ids ["12","15"] and money
                // 200.5. With nothing ticked, a toast is shown and nothing is started.
                List<String> ids = new ArrayList<>();
                double money = 0;
                for (InvoiceBean bean : adapter.getData()) {
                    if (bean.isCheck()) {
                        ids.add(String.valueOf(bean.getId()));
                        money += bean.getMoney();
                    }
                }
                if (ids.isEmpty()) {
                    MyToast.show("请选择要开票的订单");
                    return;
                }
                Intent intent = new Intent(this, OpenInvoiceActivity.class);
                intent.putExtra("extra", UIUtils.getStringSplitValue(ids));
                intent.putExtra("money", money);
                // Request code 1001 is the one onActivityResult checks when deciding whether to
                // reload the list.
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * 已选订单的合计金额
     */
    private void showTotal() {
        // Sums getMoney over the checked beans among the loaded data. Two checked rows of 80.0 and
        // 120.5 give 200.5, which is formatted by UIUtils.getMoney. The button text follows the
        // adapter's select-all flag.
        double money = 0;
        for (InvoiceBean bean : adapter.getData()) {
            if (bean.isCheck()) {
                money += bean.getMoney();
            }
        }
        tvTotalMoney.setText(String.format("合计：%s", UIUtils.getMoney(money)));
        tvAll.setText(adapter.isAll() ? "取消全选" : "全选");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the result is RESULT_OK for request 1001. In that case the
        // whole list reloads, and the select-all flag is cleared.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            refresh();
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the BaseActivity register this screen for EventBus, and that is what
        // makes onEvent receive InvoiceEvent posts.
        return true;
    }

    /**
     * 勾选变化
     */
    @Subscribe
    public void onEvent(InvoiceEvent event) {
        // Each InvoiceEvent recomputes the total and the select-all label from the adapter's
        // current beans.
        showTotal();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeInvoice.setRefreshing(false);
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
    public void invoice(List<InvoiceBean> invoiceBeans) {
        // Page 1 replaces the rows, while a later page is appended. A null or empty later page
        // ends loading and returns before showTotal, which leaves the total unchanged. Every other
        // answer refreshes the total, so it includes check states that came with the new rows.
        if (pageNumber == 1) {
            adapter.setNewData(invoiceBeans);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (invoiceBeans == null || invoiceBeans.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(invoiceBeans);
        }
        adapter.loadMoreComplete();
        showTotal();
    }
}
