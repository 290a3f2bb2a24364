/*
 * Shows a paged list of coupons. initData requests page 1, and coupon() receives each page,
 * replacing the adapter's data on page 1 and appending on later pages. Pull-to-refresh resets
 * pageNumber to 1 and load-more increments it, so pageNumber is the state that links each request
 * to how coupon() handles its result. hideLoading stops the refresh spinner.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CouponAdapter;
import com.drametor.mucktransportapp.bean.Coupon;
import com.drametor.mucktransportapp.di.component.DaggerCouponComponent;
import com.drametor.mucktransportapp.mvp.contract.CouponContract;
import com.drametor.mucktransportapp.mvp.presenter.CouponPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {
    RecyclerView lvCoupon;
    SwipeRefreshLayout swipeCoupon;
    CouponAdapter couponAdapter;
    /**
     * Page to request next and page being handled by coupon(); it starts at 1 and resets to 1 on
     * each refresh.
     */
    private int pageNumber = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("优惠券");
        RefreshUtils.initList(lvCoupon, 1);
        mPresenter.getCoupon( pageNumber);
        couponAdapter = new CouponAdapter();
        //设置空布局
        RefreshUtils.noEmpty(couponAdapter, lvCoupon);
        lvCoupon.setAdapter(couponAdapter);
        //刷新事件
        swipeCoupon.setOnRefreshListener(() -> {
            // Ends load-more before reloading so the footer does not also fetch while the list is
            // refreshed from page 1.
            couponAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.getCoupon( pageNumber);
        });
        //加载更多监听
        couponAdapter.setOnLoadMoreListener(() -> {
            // Stops the pull spinner so only the load-more indicator shows during paging.
            swipeCoupon.setRefreshing(false);
            pageNumber++;
            mPresenter.getCoupon( pageNumber);
        }, lvCoupon);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeCoupon.setRefreshing(false);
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
    public void coupon(List<Coupon> coupons) {
        // After two load-more calls pageNumber is 3, so that result takes the append branch; only
        // page 1 replaces the list.
        if (pageNumber == 1) {
            couponAdapter.setNewData(coupons);
            //禁用加载功能
            couponAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page means no more data, so load-more is marked finished and
            // loadMoreComplete is skipped.
            if (coupons == null || coupons.size() == 0) {
                couponAdapter.loadMoreEnd();
                return;
            }
            couponAdapter.addData(coupons);
        }
        couponAdapter.loadMoreComplete();
    }
}
