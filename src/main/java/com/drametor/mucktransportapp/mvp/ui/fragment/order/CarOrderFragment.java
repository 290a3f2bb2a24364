/*
 * Shows a paged, pull-to-refresh list of CarOrderBean items and lets the user cancel one through a
 * confirmation dialog. initData sets the adapter and asks the presenter for page 1, and swipe or
 * scroll-end trigger further requests. Results come back through carOrder, which uses the shared
 * pageNumber to decide between replacing and appending. EventBus drives both the cancel dialog (a
 * CarOrderBean event) and reloads (AgreeEvent). After a reload from refresh or cancel, a
 * CountEvent is posted.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarOrderAdapter;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.di.component.DaggerCarOrderComponent;
import com.drametor.mucktransportapp.event.AgreeEvent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.mvp.contract.CarOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.CarOrderPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.Prompt;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarOrderFragment extends BaseFragment<CarOrderPresenter> implements CarOrderContract.View {
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    Unbinder unbinder;
    /**
     * This is the page number last requested. A value of 1 tells carOrder to replace the list, and
     * anything higher makes it append. The load-more listener increments it, and refresh, cancel
     * and AgreeEvent reset it.
     */
    private int pageNumber=1;
    private CarOrderAdapter carOrderAdapter;

    public static CarOrderFragment newInstance() {
        return new CarOrderFragment();
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the base fragment register this instance with EventBus, which the
        // two @Subscribe methods below depend on.
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist and be attached before the first carAgreeList request, because
        // carOrder writes straight into it.
        RefreshUtils.initList(lvOrder,1);
        carOrderAdapter=new CarOrderAdapter(getActivity());
        RefreshUtils.noEmpty(carOrderAdapter,lvOrder);
        carOrderAdapter.setType(1);
        lvOrder.setAdapter(carOrderAdapter);
        mPresenter.carAgreeList(pageNumber);
        // A pull-to-refresh first hides the load-more footer so a stale page does not keep
        // loading. It then restarts at page 1 and posts a CountEvent.
        swipeOrder.setOnRefreshListener(() -> {
            carOrderAdapter.loadMoreEnd(true);
            pageNumber=1;
            mPresenter.carAgreeList(pageNumber);
            EventBus.getDefault().post(new CountEvent());
        });
        // pageNumber is incremented before the request, so if a refresh sets it back to 1
        // meanwhile, the incoming page is treated as a new first page. Stopping the refresh
        // spinner here keeps the two indicators from showing together.
        carOrderAdapter.setOnLoadMoreListener(() -> {
            swipeOrder.setRefreshing(false);
            mPresenter.carAgreeList(++pageNumber);

        },lvOrder);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(getActivity());
        // unbind nulls swipeOrder once the view is destroyed, so a presenter callback arriving
        // later would otherwise fail here.
        if (swipeOrder!=null){
            swipeOrder.setRefreshing(false);
        }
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is set in onCreateView, and a second unbind would throw, so this runs once
        // per created view.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
    @Override
    public void carOrder(List<CarOrderBean> list) {
        if (pageNumber==1){
            carOrderAdapter.setNewData(list);
            carOrderAdapter.disableLoadMoreIfNotFullPage();
        }else {
            if (list==null||list.size()==0){
                carOrderAdapter.loadMoreEnd();
                return;
            }
            carOrderAdapter.addData(list);
        }
        carOrderAdapter.loadMoreComplete();
    }

    @Override
    public void cancel() {
        // This reloads page 1 and posts a CountEvent, as a refresh does, but it leaves the
        // load-more footer untouched.
        pageNumber=1;
        mPresenter.carAgreeList(pageNumber);
        EventBus.getDefault().post(new CountEvent());
    }

    @Subscribe
    public void onEvent(CarOrderBean carOrderBean){
        ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否取消申请", "取消", "确定", null, dialog -> {
            Prompt.getInstance().showLoading(getActivity());
            mPresenter.applyCancel(carOrderBean.getId()+"");
        });
    }

    @Subscribe
    public void onEvent(AgreeEvent agreeEvent){
        pageNumber=1;
        mPresenter.carAgreeList(pageNumber);
    }
}
