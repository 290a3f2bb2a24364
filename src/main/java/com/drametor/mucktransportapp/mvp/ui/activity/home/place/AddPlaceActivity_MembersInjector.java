/*
 * Gives AddPlaceActivity its presenter by taking a new value from the provider on each
 * injectMembers call and passing it to the base activity's injector, which sets mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.place;

import com.drametor.mucktransportapp.mvp.presenter.AddPlacePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPlaceActivity_MembersInjector implements MembersInjector<AddPlaceActivity> {
  private final Provider<AddPlacePresenter> mPresenterProvider;

  public AddPlaceActivity_MembersInjector(Provider<AddPlacePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddPlaceActivity> create(
      Provider<AddPlacePresenter> mPresenterProvider) {
    return new AddPlaceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddPlaceActivity instance) {
    // Calls get() on each injection, so whether the same presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
