/*
 * Supplies CouponActivity's presenter through Dagger. injectMembers takes a CouponPresenter from
 * the provider and hands it to the BaseActivity injector, which sets the activity's mPresenter.
 * The provider is queried on each injectMembers call.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import com.drametor.mucktransportapp.mvp.presenter.CouponPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(Provider<CouponPresenter> mPresenterProvider) {
    return new CouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
