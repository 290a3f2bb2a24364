/*
 * Supplies AgreeGoodsFragment with its presenter: each injectMembers call asks the stored provider
 * for an AgreeGoodsPresenter, and the base fragment's injector stores it in mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.AgreeGoodsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeGoodsFragment_MembersInjector implements MembersInjector<AgreeGoodsFragment> {
  private final Provider<AgreeGoodsPresenter> mPresenterProvider;

  public AgreeGoodsFragment_MembersInjector(Provider<AgreeGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgreeGoodsFragment> create(
      Provider<AgreeGoodsPresenter> mPresenterProvider) {
    return new AgreeGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgreeGoodsFragment instance) {
    // Whether this yields a new or a shared presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
