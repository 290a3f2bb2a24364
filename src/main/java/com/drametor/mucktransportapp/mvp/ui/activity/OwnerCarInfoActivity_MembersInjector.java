/*
 * Fills an OwnerCarInfoActivity's presenter field from a Dagger Provider. create is a static
 * factory, and injectMembers does the work for each activity instance passed to it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.OwnerCarInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OwnerCarInfoActivity_MembersInjector implements MembersInjector<OwnerCarInfoActivity> {
  private final Provider<OwnerCarInfoPresenter> mPresenterProvider;

  public OwnerCarInfoActivity_MembersInjector(Provider<OwnerCarInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerCarInfoActivity> create(
      Provider<OwnerCarInfoPresenter> mPresenterProvider) {
    return new OwnerCarInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerCarInfoActivity instance) {
    // Gets a presenter from the provider on each call and stores it in the base activity's
    // mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
