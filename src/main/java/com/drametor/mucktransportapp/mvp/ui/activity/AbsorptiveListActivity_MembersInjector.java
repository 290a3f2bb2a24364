/*
 * Dagger members injector for AbsorptiveListActivity. It holds a presenter provider, and
 * injectMembers stores one instance from it into the activity's mPresenter through the
 * base-activity injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.AbsorptiveListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsorptiveListActivity_MembersInjector implements MembersInjector<AbsorptiveListActivity> {
  private final Provider<AbsorptiveListPresenter> mPresenterProvider;

  public AbsorptiveListActivity_MembersInjector(Provider<AbsorptiveListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbsorptiveListActivity> create(Provider<AbsorptiveListPresenter> mPresenterProvider) {
    return new AbsorptiveListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbsorptiveListActivity instance) {
    // The provider is asked on every call, so whether the activity gets a shared or a fresh
    // presenter depends on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
