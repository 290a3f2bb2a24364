/*
 * Dagger members injector for RoleActivity: it holds the presenter provider and, in injectMembers,
 * sets the activity's mPresenter from provider.get() through the base activity's injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.RolePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RoleActivity_MembersInjector implements MembersInjector<RoleActivity> {
  // Supplies the RolePresenter; whether each get() returns a new instance depends on the
  // component's scoping.
  private final Provider<RolePresenter> mPresenterProvider;

  public RoleActivity_MembersInjector(Provider<RolePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoleActivity> create(
      Provider<RolePresenter> mPresenterProvider) {

    return new RoleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
