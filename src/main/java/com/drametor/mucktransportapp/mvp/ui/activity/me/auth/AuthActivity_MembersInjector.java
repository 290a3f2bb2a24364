/*
 * Dagger injector for AuthActivity that fills its presenter field from the given provider through
 * the base activity's injector helper.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import com.drametor.mucktransportapp.mvp.presenter.AuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthPresenter> mPresenterProvider;

  public AuthActivity_MembersInjector(Provider<AuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<AuthPresenter> mPresenterProvider) {
    return new AuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Calls get on every injection, so the provider's scope decides whether one presenter is
    // reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
