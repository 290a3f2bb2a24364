/*
 * Sets a WithdrawStyleActivity's presenter from the Provider it is built with, when the Dagger
 * component's inject calls injectMembers. Each call takes a fresh get() from that provider.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import com.drametor.mucktransportapp.mvp.presenter.WithdrawStylePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawStyleActivity_MembersInjector implements MembersInjector<WithdrawStyleActivity> {
  private final Provider<WithdrawStylePresenter> mPresenterProvider;

  public WithdrawStyleActivity_MembersInjector(Provider<WithdrawStylePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawStyleActivity> create(
      Provider<WithdrawStylePresenter> mPresenterProvider) {
    return new WithdrawStyleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawStyleActivity instance) {
    // mPresenter is declared on BaseActivity, so the assignment goes through the base class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
