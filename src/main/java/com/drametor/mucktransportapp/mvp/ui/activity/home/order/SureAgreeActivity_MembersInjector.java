/*
 * Dagger members injector that supplies a SureAgreeActivity with its presenter: create wraps a
 * Provider, and every injectMembers call takes a fresh get() from it and passes the
 * SureAgreePresenter to BaseActivity_MembersInjector.injectMPresenter as the activity's presenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.SureAgreePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureAgreeActivity_MembersInjector implements MembersInjector<SureAgreeActivity> {
  private final Provider<SureAgreePresenter> mPresenterProvider;

  public SureAgreeActivity_MembersInjector(Provider<SureAgreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureAgreeActivity> create(
      Provider<SureAgreePresenter> mPresenterProvider) {
    return new SureAgreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureAgreeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
