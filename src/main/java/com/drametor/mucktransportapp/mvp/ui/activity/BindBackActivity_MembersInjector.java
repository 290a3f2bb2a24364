/*
 * Dagger members injector for BindBackActivity. It holds a provider of BindBackPresenter. On each
 * injectMembers call it takes a presenter from that provider and hands it to the base activity's
 * injectMPresenter, which sets the activity's mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.BindBackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBackActivity_MembersInjector implements MembersInjector<BindBackActivity> {
  private final Provider<BindBackPresenter> mPresenterProvider;

  public BindBackActivity_MembersInjector(Provider<BindBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBackActivity> create(
      Provider<BindBackPresenter> mPresenterProvider) {
    return new BindBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
