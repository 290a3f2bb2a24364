/*
 * Supplies a FindCarFragment with its presenter: each injectMembers call asks the provider for a
 * FindCarPresenter and passes it to the base fragment's presenter setter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.FindCarPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCarFragment_MembersInjector implements MembersInjector<FindCarFragment> {
  private final Provider<FindCarPresenter> mPresenterProvider;

  public FindCarFragment_MembersInjector(Provider<FindCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindCarFragment> create(
      Provider<FindCarPresenter> mPresenterProvider) {
    return new FindCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindCarFragment instance) {
    // initData calls mPresenter, so this injection has to have run before it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
