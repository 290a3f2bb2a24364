/*
 * Hands ComeFragment its presenter: every injectMembers call asks the stored provider for a
 * ComePresenter and passes it to the base fragment's injector, which assigns mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.ComePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComeFragment_MembersInjector implements MembersInjector<ComeFragment> {
  private final Provider<ComePresenter> mPresenterProvider;

  public ComeFragment_MembersInjector(Provider<ComePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComeFragment> create(Provider<ComePresenter> mPresenterProvider) {
    return new ComeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComeFragment instance) {
    // The provider is read at injection time, not when create stores it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
