/*
 * Dagger members injector for SureOrderActivity. create wraps a presenter Provider, and
 * injectMembers takes one SureOrderPresenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.SureOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderActivity_MembersInjector implements MembersInjector<SureOrderActivity> {
  private final Provider<SureOrderPresenter> mPresenterProvider;

  public SureOrderActivity_MembersInjector(Provider<SureOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureOrderActivity> create(
      Provider<SureOrderPresenter> mPresenterProvider) {
    return new SureOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureOrderActivity instance) {
    // get() runs on each injection; whether it yields a shared or a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
