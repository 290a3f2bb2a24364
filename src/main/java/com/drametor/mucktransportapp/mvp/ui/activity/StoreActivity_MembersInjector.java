/*
 * Injects a StoreActivity's presenter for Dagger: each injectMembers call takes the value the
 * provider returns and sets it through the base activity's injector, while create and the
 * constructor only store the provider.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.StorePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreActivity_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreActivity> create(Provider<StorePresenter> mPresenterProvider) {
    return new StoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
