/*
 * Supplies a MyInviteFragment with its presenter: the provider given to the constructor or to
 * create is kept, and each injectMembers call asks it for a MyInvitePresenter and stores that in
 * the fragment through the base fragment's injector, so whether instances are shared depends on
 * the provider passed in.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.MyInvitePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInviteFragment_MembersInjector implements MembersInjector<MyInviteFragment> {
  private final Provider<MyInvitePresenter> mPresenterProvider;

  public MyInviteFragment_MembersInjector(Provider<MyInvitePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInviteFragment> create(
      Provider<MyInvitePresenter> mPresenterProvider) {
    return new MyInviteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInviteFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
