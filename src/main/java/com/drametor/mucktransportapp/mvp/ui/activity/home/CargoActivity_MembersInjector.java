/*
 * Injects CargoActivity's presenter: injectMembers takes one presenter from the stored provider
 * and sets it as the activity's mPresenter through the base activity's injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import com.drametor.mucktransportapp.mvp.presenter.CargoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CargoActivity_MembersInjector implements MembersInjector<CargoActivity> {
  private final Provider<CargoPresenter> mPresenterProvider;

  public CargoActivity_MembersInjector(Provider<CargoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CargoActivity> create(
      Provider<CargoPresenter> mPresenterProvider) {
    return new CargoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CargoActivity instance) {
    // The provider is asked on each injection, so the presenter instance follows that provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
