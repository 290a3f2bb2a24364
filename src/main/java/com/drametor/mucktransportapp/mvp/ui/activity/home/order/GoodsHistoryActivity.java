/*
 * Shows a paged list of the user's posted goods orders, with pull-to-refresh and load-more, each
 * page fetched through the presenter's publishing(page, 0) call. Results come back through
 * onSucess, which replaces the list for page 1 and appends for later pages. pageNumber is the
 * state they share: refresh, cancel and a CloseEvent reset it to 1, and load-more increments it.
 * FindGoodsBean events lead to withdrawing an order after a confirmation dialog, and
 * AgainOrderEvent events lead to re-posting one, but only once check() confirms the deposit is
 * paid.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.GoodsOrderAdapter;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.di.component.DaggerGoodsOrderComponent;
import com.drametor.mucktransportapp.event.AgainOrderEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.GoodsOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.GoodsOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostGoodsActivityActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsHistoryActivity extends BaseActivity<GoodsOrderPresenter> implements GoodsOrderContract.View {


    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;


    /**
     * The page being requested; 1 makes onSucess replace the list, so every full reload resets it
     * before calling publishing.
     */
    private int pageNumber = 1;
    private GoodsOrderAdapter goodsOrderAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activty_history;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布历史");
        RefreshUtils.initList(lvOrder, 1);
        goodsOrderAdapter = new GoodsOrderAdapter();
        goodsOrderAdapter.setHistory(true);
        RefreshUtils.noEmpty(goodsOrderAdapter, lvOrder);
        goodsOrderAdapter.setType(0);
        lvOrder.setAdapter(goodsOrderAdapter);


        // Loads the first page; its items arrive later through onSucess.
        mPresenter.publishing(pageNumber, 0);
        swipeOrder.setOnRefreshListener(() -> {
            // Ends the adapter's load-more state while the list reloads from page 1.
            goodsOrderAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.publishing(pageNumber, 0);
        });
        goodsOrderAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so a refresh and a load-more don't show at once; after
            // page 2 has loaded, this requests page 3.
            swipeOrder.setRefreshing(false);
            pageNumber++;
            mPresenter.publishing(pageNumber, 0);

        }, lvOrder);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills lvOrder and swipeOrder from the layout through
        // GoodsHistoryActivity_ViewBinding.
        ButterKnife.bind(this);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
        // swipeOrder is null once unbind has cleared the bindings, so the check guards calls that
        // arrive late.
        if (swipeOrder != null)
            swipeOrder.setRefreshing(false);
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
    public void onSucess(List<FindGoodsBean> data) {

        // Page 1 always replaces the list, even with no items, and disableLoadMoreIfNotFullPage
        // turns load-more off when the items don't fill the screen. For a later page, a null or
        // empty result ends load-more and returns before loadMoreComplete.
        if (pageNumber == 1) {
            goodsOrderAdapter.setNewData(data);
            goodsOrderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (data == null || data.size() == 0) {
                goodsOrderAdapter.loadMoreEnd();
                return;
            } else {
                goodsOrderAdapter.addData(data);
            }
        }
        goodsOrderAdapter.loadMoreComplete();
    }

    @Override
    public void cancel() {
        // Reloads the list from the first page.
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        // A CloseEvent also reloads the list from page 1, and it is handled on the main thread.
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 0);
    }

    @Subscribe
    public void onEvent(FindGoodsBean event) {
        // Only the right-hand button acts. It shows a progress dialog, which hideLoading later
        // dismisses, and asks the presenter to withdraw the order by its id.
        ConfirmDialog.showDialog(this, "温馨提示", "是否取消申请", "取消", "确定", null, dialog -> {
            DialogUtils.showWithStatus(GoodsHistoryActivity.this);
            mPresenter.shelves(event.getId());
        });
    }
    @Subscribe
    public void onEvent(AgainOrderEvent event) {
        // When check() fails it has already shown its own dialog or toast, so nothing is opened
        // here.
        if (!check()) return;
        Bundle bundle = new Bundle();
        // The order to re-post is handed to PostGoodsActivityActivity under the key "contact".
        bundle.putParcelable("contact",event.getGoodsBean());
        UIUtils.jumpToPage(PostGoodsActivityActivity.class,bundle);
    }

    private boolean check() {
        // The role flags come from the stored permission's position id, and isOrderDel from its
        // personnel ids with code 6.
        JurisdictionBean permission = AuthManager.getPermission();
        boolean isCar = AuthManager.isCar(permission.getPosition_id());
        boolean isGoods = AuthManager.isGoods(permission.getPosition_id());
        boolean isAbsorptive = AuthManager.isAbsorptive(permission.getPosition_id());
        boolean isOrderDel = AuthManager.isOrder(permission.getPersonnel_ids(), 6);



        // Only a value of exactly 1 counts as paid, and any other value blocks the action.
        boolean isPay = permission.getIs_cash_pledge() == 1;//已交保证金
        if (!isPay) {
            // Unpaid car, goods or absorptive roles get a dialog leading to BalanceActivity with
            // type "YJGL". Other roles get a toast only when isOrderDel holds, and no message
            // otherwise. Every unpaid case returns false.
            if (isCar || isGoods || isAbsorptive) {
                ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {

                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
            } else if (isOrderDel) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
            }
            return false;
        }
        return true;

    }
}
