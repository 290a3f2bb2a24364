/*
 * Dagger members injector for LocusOrderActivity: it holds a presenter provider, and on
 * injectMembers it takes a presenter from that provider and sets it on the activity through the
 * base-activity injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.LocusOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocusOrderActivity_MembersInjector implements MembersInjector<LocusOrderActivity> {
  private final Provider<LocusOrderPresenter> mPresenterProvider;

  public LocusOrderActivity_MembersInjector(Provider<LocusOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocusOrderActivity> create(
      Provider<LocusOrderPresenter> mPresenterProvider) {
    return new LocusOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocusOrderActivity instance) {
    // get runs on every injection, so each injected activity receives whatever instance the
    // provider yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
