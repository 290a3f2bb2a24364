/*
 * Supplies a RechargeOilActivity with its presenter: the provider passed to the constructor or to
 * the static create factory is asked for a RechargeOilPresenter, which is stored in the base
 * activity's presenter field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.RechargeOilPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeOilActivity_MembersInjector implements MembersInjector<RechargeOilActivity> {
  private final Provider<RechargeOilPresenter> mPresenterProvider;

  public RechargeOilActivity_MembersInjector(Provider<RechargeOilPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeOilActivity> create(
      Provider<RechargeOilPresenter> mPresenterProvider) {
    return new RechargeOilActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeOilActivity instance) {
    // Each injection calls get() once; whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
