/*
 * Shows a paged, pull-to-refresh list of AbsorptiveTaskBean items with a confirmation-gated action
 * on each item. Every request goes to conPublishing with the current page and a constant second
 * argument of 1. Results return through onSucess, where the shared pageNumber chooses between
 * replacing and appending. EventBus events trigger the per-item dialog, and CloseEvent and
 * AgreeEvent reload page 1. Refresh and cancel also post a CountEvent after reloading.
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
import com.drametor.mucktransportapp.adapter.ConOrderAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.di.component.DaggerConOrderComponent;
import com.drametor.mucktransportapp.event.AgreeEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.mvp.contract.ConOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.ConOrderPresenter;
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
import org.greenrobot.eventbus.ThreadMode;

public class ConOrderFragment extends BaseFragment<ConOrderPresenter> implements ConOrderContract.View {
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    Unbinder unbinder;
    /**
     * This is the page last requested. A value of 1 makes onSucess replace the list, and higher
     * values append. Load-more raises it, and refresh, cancel, CloseEvent and AgreeEvent reset it
     * to 1.
     */
    private int pageNumber=1;
    private ConOrderAdapter conOrderAdapter;

    @Override
    public boolean useEventBus() {
        // Returning true makes the base fragment register this fragment with EventBus, without
        // which none of the three onEvent handlers would fire.
        return true;
    }

    public static ConOrderFragment newInstance() {
        return new ConOrderFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_con_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is built and attached before the first conPublishing call, since onSucess
        // writes into it directly.
        RefreshUtils.initList(lvOrder,1);
        conOrderAdapter=new ConOrderAdapter();
        RefreshUtils.noEmpty(conOrderAdapter,lvOrder);
        conOrderAdapter.setType(2);
        lvOrder.setAdapter(conOrderAdapter);
        mPresenter.conPublishing(pageNumber,1);
        // A refresh hides the load-more footer, resets to page 1, re-requests and posts a
        // CountEvent.
        swipeOrder.setOnRefreshListener(() -> {
            conOrderAdapter.loadMoreEnd(true);
            pageNumber=1;
            mPresenter.conPublishing(pageNumber,1);
            EventBus.getDefault().post(new CountEvent());
        });
        // The page is pre-incremented, so a first scroll to the end asks for page 2. The refresh
        // spinner is stopped so only one indicator shows.
        conOrderAdapter.setOnLoadMoreListener(() -> {
            swipeOrder.setRefreshing(false);
            mPresenter.conPublishing(++pageNumber,1);
        },lvOrder);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(getActivity());
        // Checked for null because unbind clears swipeOrder when the view is destroyed, while
        // presenter callbacks may still arrive.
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
        // This relies on onCreateView having set unbinder, and it must not run twice, since the
        // binder throws on a second unbind.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onSucess(List<AbsorptiveTaskBean> list) {
        if (pageNumber==1){
            conOrderAdapter.setNewData(list);
            conOrderAdapter.disableLoadMoreIfNotFullPage();
        }else {
            if (list==null||list.size()==0){
                conOrderAdapter.loadMoreEnd();
                return;
            }
            conOrderAdapter.addData(list);
        }
        conOrderAdapter.loadMoreComplete();
    }

    @Override
    public void cancel() {
        // This does the same reload as a refresh, page 1 plus a CountEvent, without touching the
        // load-more footer.
        pageNumber=1;
        mPresenter.conPublishing(pageNumber,1);
        EventBus.getDefault().post(new CountEvent());
    }
    /**
     * ThreadMode.MAIN delivers this on the main thread whatever thread posted the CloseEvent. That
     * matters because it leads to adapter updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent closeEvent){
        pageNumber=1;
        mPresenter.conPublishing(pageNumber,1);
    }

    @Subscribe
    public void onEvent(AbsorptiveTaskBean absorptiveTaskBean){
        ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否取消申请", "取消", "确定", null, dialog -> {
            Prompt.getInstance().showLoading(getActivity());
           mPresenter.conShelves(absorptiveTaskBean.getId());
        });
    }
    @Subscribe
    public void onEvent(AgreeEvent agreeEvent){
        pageNumber=1;
        mPresenter.conPublishing(pageNumber,1);
    }
}
