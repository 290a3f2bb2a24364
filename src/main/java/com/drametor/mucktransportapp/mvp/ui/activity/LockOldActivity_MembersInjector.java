/*
 * Injects the presenter into a LockOldActivity: the provider given to the constructor or to create
 * is stored, and injectMembers asks it for a LockOldPresenter and sets that as mPresenter through
 * the base activity injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.LockOldPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

// 依赖注入activity  提供mPresent
public final class LockOldActivity_MembersInjector implements MembersInjector<LockOldActivity> {
  private final Provider<LockOldPresenter> mPresenterProvider;

  public LockOldActivity_MembersInjector(
      Provider<LockOldPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LockOldActivity> create(
      Provider<LockOldPresenter> mPresenterProvider) {
    return new LockOldActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LockOldActivity instance) {
    // get is called on each injection, so every instance receives what the provider returns at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }


}
