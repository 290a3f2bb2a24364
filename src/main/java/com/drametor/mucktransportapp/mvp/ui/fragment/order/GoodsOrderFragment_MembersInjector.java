/*
 * Dagger member injector for GoodsOrderFragment. It holds a Provider for the presenter and, on
 * injectMembers, takes one presenter from it and hands it to the base fragment's injector, which
 * sets the fragment's mPresenter field.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.GoodsOrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderFragment_MembersInjector implements MembersInjector<GoodsOrderFragment> {
  private final Provider<GoodsOrderPresenter> mPresenterProvider;

  public GoodsOrderFragment_MembersInjector(Provider<GoodsOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsOrderFragment> create(
      Provider<GoodsOrderPresenter> mPresenterProvider) {
    return new GoodsOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderFragment instance) {
    // A presenter is fetched from the provider on each injection; the provider's scope decides
    // whether it is a new instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
