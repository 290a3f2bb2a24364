/*
 * Injects an OrderPresenter into a CancleFragment. It takes the presenter from the stored provider
 * and hands it to the base fragment's setter whenever injectMembers is called.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancleFragment_MembersInjector implements MembersInjector<CancleFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CancleFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancleFragment> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new CancleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancleFragment instance) {
    // The presenter comes from a fresh provider.get() call per injection, so the scope is decided
    // wherever the provider was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
