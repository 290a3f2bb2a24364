/*
 * Fills the presenter field of a FindGoodsFragment. Each injectMembers call asks the provider for
 * a presenter and passes it to the base fragment's injector, which assigns mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.FindGoodsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindGoodsFragment_MembersInjector implements MembersInjector<FindGoodsFragment> {
  private final Provider<FindGoodsPresenter> mPresenterProvider;

  public FindGoodsFragment_MembersInjector(Provider<FindGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent of the constructor; it keeps the same provider for later injections.
   */
  public static MembersInjector<FindGoodsFragment> create(
      Provider<FindGoodsPresenter> mPresenterProvider) {
    return new FindGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindGoodsFragment instance) {
    // The provider is queried on every injection, never cached here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
