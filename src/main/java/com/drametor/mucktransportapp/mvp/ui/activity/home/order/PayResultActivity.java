/*
 * Shows a fixed payment-failure page with its own layout and title; it builds no injection
 * component, so nothing is injected into this screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drametor.mucktransportapp.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 支付失败
 */
public class PayResultActivity extends BaseActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("支付失败");
    }
}
