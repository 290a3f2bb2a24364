/*
 * Supplies CarDriveActivity's presenter for dependency injection. It holds a Dagger Provider, and
 * on each injectMembers call it takes one presenter from it and stores it in the activity's
 * mPresenter through BaseActivity_MembersInjector. The inject(this) call in the activity's
 * setupActivityComponent relies on it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.CarDrivePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDriveActivity_MembersInjector implements MembersInjector<CarDriveActivity> {
  private final Provider<CarDrivePresenter> mPresenterProvider;

  public CarDriveActivity_MembersInjector(Provider<CarDrivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarDriveActivity> create(
      Provider<CarDrivePresenter> mPresenterProvider) {
    return new CarDriveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarDriveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
