/*
 * Supplies an ArriveFragment with an OrderPresenter by pulling one from the provider and setting
 * it through the base fragment's injector each time injectMembers runs.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveFragment_MembersInjector implements MembersInjector<ArriveFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArriveFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArriveFragment> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new ArriveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArriveFragment instance) {
    // Like the other order tabs, this fragment receives an OrderPresenter, and the provider is
    // queried anew on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
