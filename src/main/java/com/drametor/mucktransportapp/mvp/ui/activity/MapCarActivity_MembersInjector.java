/*
 * Injects a MapCarPresenter into a MapCarActivity. create wraps a presenter provider, and
 * injectMembers passes whatever the provider returns to the base activity's presenter setter. Each
 * injectMembers call asks the provider again, so whether instances are shared depends on the
 * provider's scope.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.MapCarPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapCarActivity_MembersInjector implements MembersInjector<MapCarActivity> {
  private final Provider<MapCarPresenter> mPresenterProvider;

  public MapCarActivity_MembersInjector(Provider<MapCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapCarActivity> create(
      Provider<MapCarPresenter> mPresenterProvider) {
    return new MapCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
