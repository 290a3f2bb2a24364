/*
 * Shows a paged, pull-to-refresh list of car applications waiting for approval on one task, and
 * lets the user agree to or refuse each one. initData reads the task from the intent, asks the
 * presenter for permission data and page 1, and the presenter answers through agreeList and
 * loadJurisdiction. The permission flags set in loadJurisdiction gate agreeing through check().
 * Refusing, or agreeing on a "processingFee" task, calls presenter.isAgree after a confirm dialog.
 * Other agreements open SureOrdersActivity instead. A CloseEvent reloads page 1, and onSucess
 * posts one and then finishes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.ConAgreeAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.di.component.DaggerConAgreeComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ConAgreeContract;
import com.drametor.mucktransportapp.mvp.presenter.ConAgreePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConAgreeActivity extends BaseActivity<ConAgreePresenter> implements ConAgreeContract.View, ConAgreeAdapter.AgreeLinstener {


    @BindView(R.id.lv_agreee)
    RecyclerView lvAgreee;
    @BindView(R.id.swipe_agree)
    SwipeRefreshLayout swipeAgree;

    /**
     * Shared by refresh, load-more, onEvent and agreeList. agreeList reads it to choose between
     * replacing and appending, so it must be set before each applyCarList call.
     */
    private int pageNumber = 1;

    ConAgreeAdapter agreeAdapter;
    AbsorptiveTaskBean bean;
    private boolean isAbsorptive;
    boolean isGoods;
    boolean isOrder;
    boolean isCar;
    /**
     * Set only by loadJurisdiction. Until that callback runs, every flag is false, so check()
     * returns false without showing any prompt.
     */
    private boolean is_cash_pledge;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConAgreeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_con_agree;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bean = getIntent().getParcelableExtra("extra");
        // Requires the "extra" parcelable. It copies the consumptive site's name onto the task
        // bean itself, and that same bean is later passed on to SureOrdersActivity.
        bean.setSite_name(bean.getConsumptiveSite().getSite_name());
        setTitle("待同意列表");
        mPresenter.getJurisdiction();
        RefreshUtils.initList(lvAgreee);
        RefreshUtils.noEmpty(agreeAdapter = new ConAgreeAdapter(), lvAgreee);
        agreeAdapter.setAgreeLinstener(this);
        lvAgreee.setAdapter(agreeAdapter);
        mPresenter.applyCarList(pageNumber, bean.getId());

        // loadMoreEnd(true) stops load-more while the list reloads. Resetting to page 1 makes
        // agreeList replace the data instead of appending to it.
        swipeAgree.setOnRefreshListener(() -> {
            agreeAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.applyCarList(pageNumber, bean.getId());
        });

        // Stops the refresh spinner so the two loads don't overlap. The page is incremented before
        // the request, so the second scroll to the end asks for page 2.
        agreeAdapter.setOnLoadMoreListener(() -> {
            swipeAgree.setRefreshing(false);
            ++pageNumber;
            mPresenter.applyCarList(pageNumber, bean.getId());
        }, lvAgreee);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
        swipeAgree.setRefreshing(false);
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
    public void agreeList(List<CarBean> beans) {
        // Page 1 replaces the list, and disableLoadMoreIfNotFullPage turns load-more off when the
        // rows don't fill the view. On later pages, a null or empty result ends loading and
        // returns before loadMoreComplete.
        if (pageNumber == 1) {
            agreeAdapter.setNewData(beans);

            agreeAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (beans == null || beans.size() == 0) {
                agreeAdapter.loadMoreEnd();
                return;
            }
            agreeAdapter.addData(beans);
        }
        agreeAdapter.loadMoreComplete();
    }

    @Override
    public void onSucess(int type) {
        // onEvent in this activity is subscribed to CloseEvent, so it also reloads page 1 before
        // finish() takes effect.
        EventBus.getDefault().post(new CloseEvent(false));
        finish();
    }

    @Override
    public void agree(CarBean carBean) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("请先连接网络！");
            return;
        }
        if(!check()) return;
        // The second isAgree argument is 0 on this path and 1 in refued. The third argument is 0
        // in both.
        if (bean.getMoney_type().equals("processingFee")) {
            ConfirmDialog.showDialog(this, "温馨提示", "是否同意?", "取消", "确定", null, dialog -> {
                DialogUtils.showWithStatus(this);
                mPresenter.isAgree(carBean.getApplyId(), 0, 0);
            });
        } else {
            GoodsListBean contactBean = null;
            List<GoodsListBean> goodsList = bean.getGoods_list().getGoodsList();
            // The loop does not break, so the last goods entry with a matching id wins. For
            // example, with ids A, B, A and a car for goods A, the second A is chosen. If nothing
            // matches, the method returns without any message.
            for (GoodsListBean listBean : goodsList) {
                if (!listBean.getGoodsId().equals(carBean.getGoods_id())) continue;
                contactBean = listBean;
            }
            if (contactBean == null) return;
            List<CarBean> carBeans = new ArrayList<>();
            carBeans.add(carBean);
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", bean);
            bundle.putParcelable("contact", contactBean);
            // The cast holds because carBeans was built as an ArrayList just above.
            bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) carBeans);
            bundle.putBoolean("isAgree", true);
            bundle.putBoolean("isCon", true);
            // Passes the car's expected amount under the key "count" alongside the task, the goods
            // entry and the single car.
            bundle.putString("count", carBean.getExpected_amount());
            UIUtils.jumpToPage(SureOrdersActivity.class, bundle);
        }
    }

    @Override
    public void refued(CarBean carBean) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("请先连接网络！");
            return;
        }
        ConfirmDialog.showDialog(this, "温馨提示", "是否拒绝?", "取消", "确定", null, dialog -> {
            DialogUtils.showWithStatus(this);
            mPresenter.isAgree(carBean.getApplyId(), 1, 0);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        // Page 1 is set so that agreeList replaces the list rather than appending the reloaded
        // rows.
        pageNumber=1;
        mPresenter.applyCarList(pageNumber, bean.getId());
    }

    @Override
    public void loadJurisdiction(JurisdictionBean bean) {
        // A null result leaves every flag at its previous value.
        if (bean == null) return;
        AuthManager.savePermission(bean);
        isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(bean.getPosition_id());
        isCar = AuthManager.isCar(bean.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(bean.getPosition_id());
        // Any nonzero value sets is_cash_pledge, which is the only condition under which check()
        // passes.
        is_cash_pledge = bean.getIs_cash_pledge()!=0;
    }
    /**
     * Returns true only when is_cash_pledge is set. Otherwise it always returns false. The car,
     * goods and absorptive roles get a dialog that can open BalanceActivity with type "YJGL". The
     * order role gets a toast and a fresh permission request, so its flags can update before the
     * next try. Any other role gets no feedback.
     */
    private boolean check() {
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
                mPresenter.getJurisdiction();
            }
            return false;
        }
        return true;
    }
}
