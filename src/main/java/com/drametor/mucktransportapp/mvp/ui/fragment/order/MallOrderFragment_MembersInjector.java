/*
 * Dagger member injector for MallOrderFragment. It keeps a Provider for the presenter and, on
 * injectMembers, gets a presenter from it and passes it to the base fragment's injector, which
 * sets mPresenter before the fragment uses it.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.MallOrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallOrderFragment_MembersInjector implements MembersInjector<MallOrderFragment> {
  private final Provider<MallOrderPresenter> mPresenterProvider;

  public MallOrderFragment_MembersInjector(Provider<MallOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallOrderFragment> create(
      Provider<MallOrderPresenter> mPresenterProvider) {
    return new MallOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallOrderFragment instance) {
    // Pulls a presenter from the provider on every injection; reuse depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
