/*
 * Injects a LocationLogActivity by taking a presenter from the provider and passing it to the base
 * activity's presenter setter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import com.drametor.mucktransportapp.mvp.presenter.LocationLogPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationLogActivity_MembersInjector implements MembersInjector<LocationLogActivity> {
    private final Provider<LocationLogPresenter> mPresenterProvider;

    public LocationLogActivity_MembersInjector(Provider<LocationLogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory, equivalent to the constructor.
     */
    public static MembersInjector<LocationLogActivity> create(Provider<LocationLogPresenter> mPresenterProvider) {
        return new LocationLogActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LocationLogActivity instance) {
        // get() runs on every injection, so how many activities share one presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
