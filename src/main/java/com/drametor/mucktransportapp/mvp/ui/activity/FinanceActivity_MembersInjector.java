/*
 * Gives a FinanceActivity its presenter: injectMembers takes a value from the provider and stores
 * it through the base activity's presenter injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.FinancePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceActivity_MembersInjector implements MembersInjector<FinanceActivity> {
  private final Provider<FinancePresenter> mPresenterProvider;

  public FinanceActivity_MembersInjector(Provider<FinancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinanceActivity> create(
      Provider<FinancePresenter> mPresenterProvider) {
    return new FinanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinanceActivity instance) {
    // The provider is asked again on each call, so sharing depends on how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
