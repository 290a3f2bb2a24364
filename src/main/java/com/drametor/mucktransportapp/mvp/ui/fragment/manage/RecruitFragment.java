package com.drametor.mucktransportapp.mvp.ui.fragment.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AdvertiseAdapter;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.di.component.DaggerRecruitComponent;
import com.drametor.mucktransportapp.event.RecruitDeleteEvent;
import com.drametor.mucktransportapp.mvp.contract.RecruitContract;
import com.drametor.mucktransportapp.mvp.presenter.RecruitPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘管理 - 我的招聘
 */
public class RecruitFragment extends BaseFragment<RecruitPresenter> implements RecruitContract.View {
    @BindView(R.id.lv_recruit)
    RecyclerView lvRecruit;
    @BindView(R.id.swipe_recruit)
    SwipeRefreshLayout swipeRecruit;

    private int pageNumber = 1;
    private AdvertiseAdapter adapter;

    public static RecruitFragment newInstance() {
        return new RecruitFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecruitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recruit, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvRecruit, 8);
        adapter = new AdvertiseAdapter();
        adapter.setMe(true);
        RefreshUtils.noEmpty(adapter, lvRecruit);
        lvRecruit.setAdapter(adapter);
        mPresenter.myRecruitmentList(pageNumber);
        swipeRecruit.setOnRefreshListener(() -> {
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.myRecruitmentList(pageNumber);
        });
        adapter.setOnLoadMoreListener(() -> {
            swipeRecruit.setRefreshing(false);
            pageNumber++;
            mPresenter.myRecruitmentList(pageNumber);
        }, lvRecruit);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (swipeRecruit != null) {
            swipeRecruit.setRefreshing(false);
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
    public void onSucess() {
        pageNumber = 1;
        mPresenter.myRecruitmentList(pageNumber);
    }

    @Override
    public void onLoadRecruit(List<RecruitMentBean> list) {
        if (pageNumber == 1) {
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
    }

    /**
     * 招聘信息删除后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecruitDeleteEvent event) {
        pageNumber = 1;
        mPresenter.myRecruitmentList(pageNumber);
    }
}
