/*
 * Injects an OrderPresenter into a TakeFragment. The constructor or create keeps a provider, and
 * each injectMembers call takes a presenter from it and assigns it through the base fragment's
 * mPresenter injector.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeFragment_MembersInjector implements MembersInjector<TakeFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public TakeFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeFragment> create(Provider<OrderPresenter> mPresenterProvider) {
    return new TakeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
