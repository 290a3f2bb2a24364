/*
 * Sets the presenter on a MyRewardFragment. Each injectMembers call takes a value from
 * mPresenterProvider and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.mvp.presenter.MyRewardPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardFragment_MembersInjector implements MembersInjector<MyRewardFragment> {
  private final Provider<MyRewardPresenter> mPresenterProvider;

  public MyRewardFragment_MembersInjector(Provider<MyRewardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRewardFragment> create(
      Provider<MyRewardPresenter> mPresenterProvider) {
    return new MyRewardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRewardFragment instance) {
    // Provider.get() is called once per injection. Whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
