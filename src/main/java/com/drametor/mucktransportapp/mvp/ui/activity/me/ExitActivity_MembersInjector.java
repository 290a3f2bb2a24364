/*
 * Supplies ExitActivity's presenter through Dagger. injectMembers takes an ExitPresenter from the
 * provider and passes it to the BaseActivity injector, which sets mPresenter. The provider is
 * queried on each call.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import com.drametor.mucktransportapp.mvp.presenter.ExitPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitActivity_MembersInjector implements MembersInjector<ExitActivity> {
  private final Provider<ExitPresenter> mPresenterProvider;

  public ExitActivity_MembersInjector(Provider<ExitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExitActivity> create(Provider<ExitPresenter> mPresenterProvider) {
    return new ExitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
