/*
 * Injects CarLocationActivity's presenter: injectMembers takes one presenter from the stored
 * provider and passes it to the base activity's injector, which sets the activity's mPresenter
 * field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import com.drametor.mucktransportapp.mvp.presenter.CarLocationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLocationActivity_MembersInjector implements MembersInjector<CarLocationActivity> {
  private final Provider<CarLocationPresenter> mPresenterProvider;

  public CarLocationActivity_MembersInjector(Provider<CarLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarLocationActivity> create(
      Provider<CarLocationPresenter> mPresenterProvider) {
    return new CarLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarLocationActivity instance) {
    // The provider is asked on each call, so whether each injection gets the same presenter
    // depends on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
