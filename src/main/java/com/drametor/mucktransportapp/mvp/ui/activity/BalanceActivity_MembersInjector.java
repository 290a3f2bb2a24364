/*
 * Gives a BalanceActivity its presenter: injectMembers asks the provider for a BalancePresenter
 * and passes it to the base activity's injector, which sets mPresenter. The static create method
 * is equivalent to calling the constructor.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.BalancePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public BalanceActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    return new BalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
