/*
 * Puts a presenter from the provider into a PositionActivity's mPresenter field through the base
 * activity's injector; the activity's component calls this when it injects.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import com.drametor.mucktransportapp.mvp.presenter.PositionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionActivity_MembersInjector implements MembersInjector<PositionActivity> {
  private final Provider<PositionPresenter> mPresenterProvider;

  public PositionActivity_MembersInjector(Provider<PositionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PositionActivity> create(
      Provider<PositionPresenter> mPresenterProvider) {
    return new PositionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PositionActivity instance) {
    // Calls get() once per injection; the provider's scope decides whether the presenter is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
