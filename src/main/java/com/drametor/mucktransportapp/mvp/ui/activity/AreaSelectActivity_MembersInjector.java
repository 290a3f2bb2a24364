/*
 * Gives an AreaSelectActivity its presenter: injectMembers asks the provider for an
 * AreaSelectPresenter and hands it to the base activity's injector, which sets mPresenter. The
 * static create method builds the same object as the constructor.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.AreaSelectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaSelectActivity_MembersInjector implements MembersInjector<AreaSelectActivity> {
  /**
   * Held from construction onward. It is called again on each injectMembers call.
   */
  private final Provider<AreaSelectPresenter> mPresenterProvider;

  public AreaSelectActivity_MembersInjector(Provider<AreaSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaSelectActivity> create(
      Provider<AreaSelectPresenter> mPresenterProvider) {
    return new AreaSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
