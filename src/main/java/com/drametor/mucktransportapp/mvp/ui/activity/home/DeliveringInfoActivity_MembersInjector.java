/*
 * Sets a DeliveringInfoActivity's mPresenter from a Provider by passing it to
 * BaseActivity_MembersInjector.injectMPresenter. The create factory wraps the given provider in a
 * new injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import com.drametor.mucktransportapp.mvp.presenter.FindGoodsInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveringInfoActivity_MembersInjector
    implements MembersInjector<DeliveringInfoActivity> {
  private final Provider<FindGoodsInfoPresenter> mPresenterProvider;

  public DeliveringInfoActivity_MembersInjector(
      Provider<FindGoodsInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveringInfoActivity> create(
      Provider<FindGoodsInfoPresenter> mPresenterProvider) {
    return new DeliveringInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveringInfoActivity instance) {
    // The provider is asked for a presenter on every injection. Whether that instance is new or
    // shared depends on how the provider is set up.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
