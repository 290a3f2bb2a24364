/*
 * Dagger members injector for CarActivity. Each injectMembers call takes a CarPresenter from the
 * provider and sets it as the activity's mPresenter through the base activity's injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.CarPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarActivity_MembersInjector implements MembersInjector<CarActivity> {
  private final Provider<CarPresenter> mPresenterProvider;

  public CarActivity_MembersInjector(Provider<CarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarActivity> create(Provider<CarPresenter> mPresenterProvider) {
    return new CarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
