/*
 * Dagger members injector for the checkout screen: each injection takes a presenter from the
 * provider and passes it to the base activity's injector, which sets the presenter field; create()
 * is a static factory that wraps the constructor.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.PayStylePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayStyleActivity_MembersInjector implements MembersInjector<PayStyleActivity> {
  private final Provider<PayStylePresenter> mPresenterProvider;

  public PayStyleActivity_MembersInjector(Provider<PayStylePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayStyleActivity> create(
      Provider<PayStylePresenter> mPresenterProvider) {
    return new PayStyleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayStyleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
