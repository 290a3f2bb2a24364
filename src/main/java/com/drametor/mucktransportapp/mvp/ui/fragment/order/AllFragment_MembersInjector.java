/*
 * Gives an AllFragment its OrderPresenter. Each injectMembers call takes a value from the provider
 * and stores it through the base fragment's injector.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFragment_MembersInjector implements MembersInjector<AllFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public AllFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllFragment> create(Provider<OrderPresenter> mPresenterProvider) {
    return new AllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllFragment instance) {
    // Provider.get() runs on every call, so whether several fragments share one presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
