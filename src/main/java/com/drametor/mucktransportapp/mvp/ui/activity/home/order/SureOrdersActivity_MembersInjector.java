/*
 * Supplies SureOrdersActivity with its presenter. create wraps a Provider. Each injectMembers call
 * takes one presenter from that Provider and hands it to the base activity injector, which sets
 * mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.SureOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrdersActivity_MembersInjector implements MembersInjector<SureOrdersActivity> {
  private final Provider<SureOrderPresenter> mPresenterProvider;

  public SureOrdersActivity_MembersInjector(Provider<SureOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureOrdersActivity> create(
      Provider<SureOrderPresenter> mPresenterProvider) {
    return new SureOrdersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureOrdersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
