/*
 * Shows a tab screen as a fragment whose presenter is injected through a Dagger component built in
 * setupFragmentComponent. It only inflates its layout. initData, the loading hooks, killMyself and
 * setData do nothing. Messages and activity launches go to ArmsUtils after a non-null check.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerDeliveringComponent;
import com.drametor.mucktransportapp.mvp.contract.DeliveringContract;
import com.drametor.mucktransportapp.mvp.presenter.DeliveringPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 代运输
*/

public class DeliveringFragment extends BaseFragment<DeliveringPresenter> implements DeliveringContract.View {

    public static DeliveringFragment newInstance() {
        DeliveringFragment fragment = new DeliveringFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide component and this view, then injects the presenter
        // into this fragment; this has to happen before mPresenter is used.
        DaggerDeliveringComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_delivering, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
    public void setData(@Nullable Object data) {

    }
}
