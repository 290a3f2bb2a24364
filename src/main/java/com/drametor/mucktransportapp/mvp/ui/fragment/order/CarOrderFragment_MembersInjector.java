/*
 * Delivers a CarOrderPresenter into a CarOrderFragment by fetching it from the stored provider and
 * passing it to the base fragment's presenter setter on each injectMembers call.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.CarOrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarOrderFragment_MembersInjector implements MembersInjector<CarOrderFragment> {
  private final Provider<CarOrderPresenter> mPresenterProvider;

  public CarOrderFragment_MembersInjector(Provider<CarOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarOrderFragment> create(
      Provider<CarOrderPresenter> mPresenterProvider) {
    return new CarOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarOrderFragment instance) {
    // provider.get() is invoked per injection, and this sets the mPresenter field that
    // CarOrderFragment uses for every request.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
