/*
 * Supplies AddressActivity's presenter. injectMembers takes one AddressPresenter from the provider
 * and stores it into mPresenter through the base-activity injector, and initData relies on it.
 * create is a static factory for the same object.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.AddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(Provider<AddressPresenter> mPresenterProvider) {
    return new AddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
