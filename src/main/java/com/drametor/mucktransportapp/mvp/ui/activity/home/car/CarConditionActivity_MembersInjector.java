/*
 * Supplies CarConditionActivity with its presenter: injectMembers takes a value from the stored
 * provider at injection time and passes it to the base activity's injector, which assigns the
 * presenter field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import com.drametor.mucktransportapp.mvp.presenter.CarConditionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarConditionActivity_MembersInjector implements MembersInjector<CarConditionActivity> {
  private final Provider<CarConditionPresenter> mPresenterProvider;

  public CarConditionActivity_MembersInjector(
      Provider<CarConditionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarConditionActivity> create(
      Provider<CarConditionPresenter> mPresenterProvider) {
    return new CarConditionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarConditionActivity instance) {
    // The provider is queried on each injection, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
