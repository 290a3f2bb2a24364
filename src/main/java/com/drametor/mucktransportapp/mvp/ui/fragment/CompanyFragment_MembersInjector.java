/*
 * Gives a CompanyFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one CompanyPresenter from it and stores it in the fragment's mPresenter through the base
 * fragment's injector. This runs inside the component's inject call made from
 * setupFragmentComponent.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.CompanyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  private final Provider<CompanyPresenter> mPresenterProvider;

  public CompanyFragment_MembersInjector(Provider<CompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyFragment> create(
      Provider<CompanyPresenter> mPresenterProvider) {
    return new CompanyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
