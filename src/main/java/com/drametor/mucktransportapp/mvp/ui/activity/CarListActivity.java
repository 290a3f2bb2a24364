/*
 * Shows a paged list of the user's cars so one can be picked for a task, which arrives either as
 * goods-source data (isGoods true) or as an intermediary task plus its goods. The presenter
 * fetches each page and hands it back through carList, and the shared pageNumber decides whether
 * that page replaces or extends the list. Picking a car runs orderBack, which opens an input
 * dialog and then either submits through the presenter or opens a confirmation screen. The screen
 * closes after apply, or on a CloseEvent whose isAgree is false.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.config.CarListEvent;
import com.drametor.mucktransportapp.di.component.DaggerCarListComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarListContract;
import com.drametor.mucktransportapp.mvp.presenter.CarListPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrdersActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.EditContactDialog;
import com.drametor.mucktransportapp.widget.EditDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车辆列表
 */
public class CarListActivity extends BaseActivity<CarListPresenter> implements CarListContract.View, CarAdapter.OnOrderListener {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_car)
    RecyclerView lvCar;
    @BindView(R.id.swife_car)
    SwipeRefreshLayout swifeCar;

    CarAdapter carAdapter;
    /**
     * Page requested next; 1 means the reply replaces the list, and anything higher means it is
     * appended.
     */
    private int pageNumber = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies the mPresenter that initData calls.
        DaggerCarListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only the beans for the chosen mode are read from the intent, so the other mode's beans stay
     * null and each branch in orderBack tests isGoods before using them.
     */
    private boolean isGoods = false;//true 货源 false 中介

    AbsorptiveTaskBean absorptiveTaskBean;
    FindGoodsBean findGoodsBean;
    private GoodsListBean goodsListBean;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The assignment inside the condition both stores the flag and branches on it; a missing
        // extra gives false, which selects the intermediary path.
        if (isGoods = getIntent().getBooleanExtra("isGoods", false)) //货源
            findGoodsBean = getIntent().getParcelableExtra("extra");
        else {//中介
            absorptiveTaskBean = getIntent().getParcelableExtra("extra");
            // Supplies the unit label and goodsId used when the intermediary order is placed.
            goodsListBean = getIntent().getParcelableExtra("type");
        }
        setTitle("选择车辆");
        RefreshUtils.initList(lvCar, 1);

        carAdapter = new CarAdapter();
        carAdapter.setSelect(true);
        lvCar.setAdapter(carAdapter);
        // Car clicks in the adapter come back to orderBack.
        carAdapter.setOnOrderListener(this);
        mPresenter.carList(pageNumber);
        swifeCar.setOnRefreshListener(() -> {
            // Pull-to-refresh halts load-more and resets to page 1, so the next carList reply
            // replaces the data.
            carAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.carList(pageNumber);
        });
        carAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so the two loads do not overlap, and increments first so
            // carList sees a number above 1 and appends. For example, after page 1 this requests
            // page 2.
            swifeCar.setRefreshing(false);
            pageNumber++;
            mPresenter.carList(pageNumber);
        }, lvCar);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Called when a request finishes, so it clears the pull-to-refresh spinner after either
        // kind of load.
        swifeCar.setRefreshing(false);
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
    public void carList(List<CarBean> carBeanList) {
        // Reads the current pageNumber rather than the page that was requested. On page 1 the list
        // is replaced, and load-more is switched off if the rows do not fill the screen.
        if (pageNumber == 1) {
            carAdapter.setNewData(carBeanList);
            carAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page marks the end of the data and returns before
            // loadMoreComplete.
            if (carBeanList == null || carBeanList.size() == 0) {
                carAdapter.loadMoreEnd();
                return;
            }
            carAdapter.addData(carBeanList);

        }
        carAdapter.loadMoreComplete();
    }

    @Override
    public void seeLocation(CarBean carBean) {

    }

    @Override
    public void seeLocus(CarBean carBean) {

    }

    @Override
    public void apply() {
        // Tells listeners an order was placed, then closes this screen.
        EventBus.getDefault().post(new CarListEvent());//已抢单
        finish();
    }

    @Subscribe
    public void onEvent(CloseEvent closeEvent) {
        // The screen closes only when the event is not an agreement.
        if (!closeEvent.isAgree()) {
            finish();
        }
    }

    /**
     * 接单
     */
    @Override
    public void orderBack(CarBean bean) {
        // The chosen car is wrapped in a one-element list because the confirmation screens take a
        // list under "type". Goods with electronic_duplicate 1 open a contact dialog and submit
        // the name and phone with an empty count. All other cases ask for a count.
        List<CarBean> arrayList = new ArrayList<>();
        arrayList.add(bean);
        //电子回单
        if (isGoods && findGoodsBean.getElectronic_duplicate() == 1)
            EditContactDialog.showDialog(this, "1", "", "",
                    (etCount, etName, etPhone) -> mPresenter.carApplyGoods(findGoodsBean.getId()
                            , AuthManager.getPermission().getId(), bean.getId() + "", "", etName.getText().toString(), etPhone.getText().toString()));
        else {

            // findGoodsBean is only set for goods orders
            if (!isGoods || findGoodsBean.getTask_type() == 0 || findGoodsBean.getTask_type() == 1) {
                // Goods of task type 0 or 1 paid by "payment" pass the goods, the car list and the
                // count to SureOrderActivity instead of submitting here.
                if (isGoods && findGoodsBean.getMoney_type().equals("payment"))
                    EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", findGoodsBean);
                        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) arrayList);
                        bundle.putString("count", etCount.getText().toString());
                        UIUtils.jumpToPage(SureOrderActivity.class, bundle);
                    });
                else if (!isGoods && absorptiveTaskBean.getMoney_type().equals("processingFee")) {
                    // An intermediary task with money type "processingFee" opens
                    // SureOrdersActivity with the task, its goods and the count.
                    EditDialog.showDialog(this, "", goodsListBean.getUnit(), etCount -> {
                        //确认单
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", absorptiveTaskBean);
                        bundle.putParcelable("contact", goodsListBean);
                        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) arrayList);
                        bundle.putString("count", etCount.getText().toString());
                        UIUtils.jumpToPage(SureOrdersActivity.class, bundle);
                    });
                } else {
                    // The remaining cases submit at once. Goods send the count as text with empty
                    // contact fields, while the intermediary call parses the count with
                    // Double.valueOf, so the text must be numeric.
                    if (isGoods)
                        EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> mPresenter.carApplyGoods(findGoodsBean.getId(), AuthManager.getPermission().getId(), bean.getId() + "",
                                etCount.getText().toString(), "", ""));
                    else EditDialog.showDialog(this, "", goodsListBean.getUnit(), etCount -> mPresenter.carApplyCon(absorptiveTaskBean.getId(), bean.getId() + "",
                            AuthManager.getPermission().getId(), goodsListBean.getGoodsId(), Double.valueOf(etCount.getText().toString())));
                }
            } else if (findGoodsBean.getTask_type() == 2) {
                // For task type 2, "processingFee" goes to confirmation and "payment" submits
                // directly; any other money type, or a task type above 2, does nothing.
                if (findGoodsBean.getMoney_type().equals("processingFee")) {
                    EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", findGoodsBean);
                        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) arrayList);
                        bundle.putString("count", etCount.getText().toString());
                        UIUtils.jumpToPage(SureOrderActivity.class, bundle);
                    });
                } else if (findGoodsBean.getMoney_type().equals("payment"))
                    EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> mPresenter.carApplyGoods(findGoodsBean.getId(), AuthManager.getPermission().getId(), bean.getId() + "",
                            etCount.getText().toString(), "", ""));
            }
        }
    }

}
