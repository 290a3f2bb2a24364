/*
 * Dagger members injector for OrderInfoActivity: injectMembers takes a presenter from the supplied
 * provider on each call and hands it to the base activity's injector, which sets the activity's
 * presenter field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.OrderInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoActivity_MembersInjector implements MembersInjector<OrderInfoActivity> {
  private final Provider<OrderInfoPresenter> mPresenterProvider;

  public OrderInfoActivity_MembersInjector(Provider<OrderInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, so callers need not name the class with new.
   */
  public static MembersInjector<OrderInfoActivity> create(
          Provider<OrderInfoPresenter> mPresenterProvider) {
    return new OrderInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
