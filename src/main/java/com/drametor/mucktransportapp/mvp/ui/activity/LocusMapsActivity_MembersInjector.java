/*
 * Dagger members injector for LocusMapsActivity: create wraps a presenter provider, and
 * injectMembers asks that provider for a LocusMapsPresenter and stores it as the activity's
 * mPresenter through the base activity's injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.LocusMapsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocusMapsActivity_MembersInjector
    implements MembersInjector<LocusMapsActivity> {
  private final Provider<LocusMapsPresenter> mPresenterProvider;

  public LocusMapsActivity_MembersInjector(
      Provider<LocusMapsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocusMapsActivity> create(
      Provider<LocusMapsPresenter> mPresenterProvider) {
    return new LocusMapsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocusMapsActivity instance) {
    // Each injection calls get again, so the provider decides whether presenters are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
