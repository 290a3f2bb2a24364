/*
 * Puts a RealNamePresenter into a RealNameActivity: the injector keeps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to BaseActivity_MembersInjector to
 * set on the activity. create is a static factory that does the same as the constructor.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import com.drametor.mucktransportapp.mvp.presenter.RealNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<RealNamePresenter> mPresenterProvider;

  public RealNameActivity_MembersInjector(Provider<RealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<RealNamePresenter> mPresenterProvider) {
    return new RealNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
