/*
 * Shows a paged list of car orders in a RecyclerView inside a pull-to-refresh layout. Pages are
 * requested through the injected presenter's goodsAgreeList and come back in carOrder. The
 * pageNumber field is the shared state: refresh resets it to 1, scrolling to the end increments
 * it, and carOrder reads it to decide between replacing and appending. setupFragmentComponent must
 * inject mPresenter before initData calls it, and lvOrder and swipeOrder are filled in by the
 * matching binding class.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarOrderAdapter;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.di.component.DaggerAgreeGoodsComponent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.mvp.contract.AgreeGoodsContract;
import com.drametor.mucktransportapp.mvp.presenter.AgreeGoodsPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.Prompt;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AgreeGoodsFragment extends BaseFragment<AgreeGoodsPresenter> implements AgreeGoodsContract.View {
    RecyclerView lvOrder;
    SwipeRefreshLayout swipeOrder;
    Unbinder unbinder;
    private CarOrderAdapter carOrderAdapter;
    /**
     * Page to request next; starts at 1 and is reset only by a pull-to-refresh.
     */
    private int pageNumber = 1;
    public static AgreeGoodsFragment newInstance() {
        AgreeGoodsFragment fragment = new AgreeGoodsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAgreeGoodsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agree_goods, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RefreshUtils.initList(lvOrder, 1);
        carOrderAdapter = new CarOrderAdapter(getActivity());
        RefreshUtils.noEmpty(carOrderAdapter, lvOrder);
        carOrderAdapter.setType(1);

        lvOrder.setAdapter(carOrderAdapter);

        // Requests the first page as soon as the list is ready; the result arrives in carOrder.
        mPresenter.goodsAgreeList(pageNumber);

        swipeOrder.setOnRefreshListener(() -> {
            // Stops load-more before reloading from page 1, whose result in carOrder then replaces
            // the whole list.
            carOrderAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.goodsAgreeList(pageNumber);
            // Also posts a CountEvent on the default bus so its subscribers learn of the refresh.
            EventBus.getDefault().post(new CountEvent());
        });

        carOrderAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so refresh and load-more are not shown together; with
            // pages 1 and 2 loaded, pageNumber goes from 2 to 3 here.
            swipeOrder.setRefreshing(false);
            pageNumber++;
            mPresenter.goodsAgreeList(pageNumber);
        }, lvOrder);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(getActivity());
        // unbind sets swipeOrder to null, so a hideLoading that arrives after the view is gone
        // must not touch it.
        if (swipeOrder!=null){
            swipeOrder.setRefreshing(false);
        }

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void carOrder(List<CarOrderBean> carOrderBeans) {
        // Page 1 replaces everything, even with an empty result, while later pages append. An
        // empty or null later page, say page 3, marks the end of the data and returns before
        // loadMoreComplete.
        if (pageNumber == 1) {
            carOrderAdapter.setNewData(carOrderBeans);
            carOrderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (carOrderBeans == null || carOrderBeans.size() == 0) {
                carOrderAdapter.loadMoreEnd();
                return;
            }
            carOrderAdapter.addData(carOrderBeans);
        }
        carOrderAdapter.loadMoreComplete();
    }

    @Override
    public void setData(Object data) {

    }


    @Subscribe
    public void onEvent(CarOrderBean carOrderBean){
        MyToast.show("暂不支持该功能");
    }
}
