/*
 * Dagger members injector for the order list screen: on each injection it takes a presenter from
 * the provider and hands it to the base activity's injector, which sets the presenter field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.OrdersPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<OrdersPresenter> mPresenterProvider;

  public OrdersActivity_MembersInjector(Provider<OrdersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrdersActivity> create(
      Provider<OrdersPresenter> mPresenterProvider) {
    return new OrdersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // get() is called once per injection; whether the instance is shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
