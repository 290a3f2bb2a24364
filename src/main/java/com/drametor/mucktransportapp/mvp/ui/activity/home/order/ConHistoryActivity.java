/*
 * Shows the user's publishing history as a paged list loaded through the ConOrder presenter, and
 * reacts to bus events to cancel an application or republish a task. pageNumber is the shared
 * cursor: initData, pull-to-refresh, load-more, cancel and CloseEvent set it before calling
 * conPublishing, and onSucess reads it to decide whether to replace or append. Cancelling runs
 * from an AbsorptiveTaskBean event through a confirm dialog to conShelves, and the presenter's
 * cancel callback then reloads page 1.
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
import com.drametor.mucktransportapp.adapter.ConOrderAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.di.component.DaggerConOrderComponent;
import com.drametor.mucktransportapp.event.AgainOrderEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ConOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.ConOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostNeedActivity;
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

public class ConHistoryActivity extends BaseActivity<ConOrderPresenter> implements ConOrderContract.View {
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;

    /**
     * 1-based; page 1 replaces the list contents.
     */
    private int pageNumber = 1;

    private ConOrderAdapter conOrderAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConOrderComponent.builder()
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
        RefreshUtils.initList(lvOrder,0);
        RefreshUtils.noEmpty(conOrderAdapter= new ConOrderAdapter(),lvOrder);
        // Type 2 and the history flag configure ConOrderAdapter for this screen.
        conOrderAdapter.setType(2);
        conOrderAdapter.setHistory(true);
        lvOrder.setAdapter(conOrderAdapter);
        // The second argument is 0 on every request from this screen.
        mPresenter.conPublishing(pageNumber,0);

        swipeOrder.setOnRefreshListener(() -> {
            // Ending load-more before the reset keeps a pending footer fetch from overlapping the
            // refresh.
            conOrderAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.conPublishing(pageNumber,0);
        });

        conOrderAdapter.setOnLoadMoreListener(() -> {
            // Stops the spinner and advances the page before the request, so onSucess appends the
            // rows.
            swipeOrder.setRefreshing(false);
            ++pageNumber;
            mPresenter.conPublishing(pageNumber,0);
        }, lvOrder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
        // Guards against the refresh view not being bound when loading ends.
        if(swipeOrder!=null)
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
    public void onSucess(List<AbsorptiveTaskBean> beans) {
        // Unlike ConAgreeActivity, an empty later page is checked before anything is added; for
        // example, page 2 with zero rows ends paging and skips loadMoreComplete.
        if (pageNumber == 1) {
            conOrderAdapter.setNewData(beans);
            conOrderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (beans == null || beans.size() == 0) {
                conOrderAdapter.loadMoreEnd();
                return;
            }
            conOrderAdapter.addData(beans);
        }
        conOrderAdapter.loadMoreComplete();
    }

    @Override
    public void cancel() {
        // When the presenter reports a cancel, the list restarts from page 1 so the changed entry
        // shows its new state.
        pageNumber=1;
        mPresenter.conPublishing(pageNumber,0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        pageNumber=1;
        mPresenter.conPublishing(pageNumber,0);
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. Confirming shows a
     * progress dialog and calls conShelves with the task id.
     */
    @Subscribe
    public void onEvent(AbsorptiveTaskBean bean) {
        ConfirmDialog.showDialog(this, "温馨提示", "是否取消申请", "取消", "确定", null, dialog -> {
            DialogUtils.showWithStatus(this);
            mPresenter.conShelves(bean.getId());
        });
    }

    @Subscribe
    public void onEvent(AgainOrderEvent event) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", event.getBean());
        UIUtils.jumpToPage(PostNeedActivity.class, bundle);
    }
    private boolean check() {
        JurisdictionBean bean = AuthManager.getPermission();
        boolean isCar = AuthManager.isCar(bean.getPosition_id());
        boolean isGoods = AuthManager.isGoods(bean.getPosition_id());
        boolean isAbsorptive = AuthManager.isAbsorptive(bean.getPosition_id());
        boolean isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
        boolean is_cash_pledge = bean.getIs_cash_pledge()==1;

        if (!is_cash_pledge) {
            if (isCar || isGoods || isAbsorptive) {
                ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
            } else if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
            }
            return false;
        }
        return true;
    }
}
