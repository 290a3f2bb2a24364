/*
 * Equips a DeliverFragment with an OrderPresenter, obtained from the provider and set through the
 * base fragment's injector at every injectMembers call.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverFragment_MembersInjector implements MembersInjector<DeliverFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DeliverFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliverFragment> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new DeliverFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverFragment instance) {
    // The presenter is fetched per call, so sharing between fragments is governed by the
    // provider's scoping, not by this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
