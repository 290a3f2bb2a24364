/*
 * Dagger members injector for ShipmentsActivity. It sets the activity's presenter from a Provider
 * and delegates the field write to BaseActivity's injector. A new presenter is requested on each
 * injection.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import com.drametor.mucktransportapp.mvp.presenter.ShipmentsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipmentsActivity_MembersInjector implements MembersInjector<ShipmentsActivity> {
  /**
   * Source of the presenter; get() is called once per injectMembers call.
   */
  private final Provider<ShipmentsPresenter> mPresenterProvider;

  public ShipmentsActivity_MembersInjector(Provider<ShipmentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShipmentsActivity> create(
      Provider<ShipmentsPresenter> mPresenterProvider) {
    return new ShipmentsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShipmentsActivity instance) {
    // The presenter field belongs to BaseActivity, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
