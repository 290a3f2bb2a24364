/*
 * Supplies the activity's presenter: the constructor or create keeps a Provider, and injectMembers
 * takes one presenter from it and hands it to BaseActivity's injector, which sets mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.MallSureOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallSureOrderActivity_MembersInjector implements MembersInjector<MallSureOrderActivity> {
  private final Provider<MallSureOrderPresenter> mPresenterProvider;

  public MallSureOrderActivity_MembersInjector(Provider<MallSureOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallSureOrderActivity> create(
      Provider<MallSureOrderPresenter> mPresenterProvider) {
    return new MallSureOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallSureOrderActivity instance) {
    // Calls get() on every injection, so what each activity receives depends on the provider's
    // scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
