/*
 * Injects AddressEditActivity's presenter. The constructor keeps a provider, and injectMembers
 * takes one AddressEditPresenter from it and stores it into mPresenter through the base-activity
 * injector. The save path in onViewClicked calls that presenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.AddressEditPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final Provider<AddressEditPresenter> mPresenterProvider;

  public AddressEditActivity_MembersInjector(Provider<AddressEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressEditActivity> create(
      Provider<AddressEditPresenter> mPresenterProvider) {
    return new AddressEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
