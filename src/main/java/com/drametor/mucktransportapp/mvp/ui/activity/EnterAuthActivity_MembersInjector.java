/*
 * Supplies an EnterAuthActivity with its presenter. A Provider is given to create or the
 * constructor, and each injectMembers call takes a presenter from it and hands it to the base
 * activity's injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.EnterAuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterAuthActivity_MembersInjector implements MembersInjector<EnterAuthActivity> {
  private final Provider<EnterAuthPresenter> mPresenterProvider;

  public EnterAuthActivity_MembersInjector(Provider<EnterAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterAuthActivity> create(
      Provider<EnterAuthPresenter> mPresenterProvider) {
    return new EnterAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
