/*
 * Supplies CarDriveInfoActivity's presenter for dependency injection. A Dagger Provider is held,
 * and each injectMembers call takes a presenter from it and stores it in the activity's mPresenter
 * through BaseActivity_MembersInjector. The inject(this) call in the activity's
 * setupActivityComponent depends on it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.CarDriveInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDriveInfoActivity_MembersInjector
    implements MembersInjector<CarDriveInfoActivity> {
  private final Provider<CarDriveInfoPresenter> mPresenterProvider;

  public CarDriveInfoActivity_MembersInjector(
      Provider<CarDriveInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarDriveInfoActivity> create(
      Provider<CarDriveInfoPresenter> mPresenterProvider) {
    return new CarDriveInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarDriveInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
