/*
 * Supplies the presenter to a CarAuthActivity. Each injectMembers call takes a value from the
 * provider and passes it to BaseActivity_MembersInjector, which sets the activity's presenter
 * field that onViewClicked and the other callbacks use.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import com.drametor.mucktransportapp.mvp.presenter.CarAuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarAuthActivity_MembersInjector implements MembersInjector<CarAuthActivity> {
  private final Provider<CarAuthPresenter> mPresenterProvider;

  public CarAuthActivity_MembersInjector(Provider<CarAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarAuthActivity> create(
      Provider<CarAuthPresenter> mPresenterProvider) {
    return new CarAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
