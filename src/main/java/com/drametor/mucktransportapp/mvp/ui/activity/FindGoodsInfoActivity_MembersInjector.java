/*
 * Supplies FindGoodsInfoActivity's presenter through Dagger's MembersInjector. The injector holds
 * a Provider of FindGoodsInfoPresenter. injectMembers takes a presenter from it and passes it to
 * BaseActivity_MembersInjector, which assigns the base activity's presenter field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.FindGoodsInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindGoodsInfoActivity_MembersInjector implements MembersInjector<FindGoodsInfoActivity> {
  private final Provider<FindGoodsInfoPresenter> mPresenterProvider;

  public FindGoodsInfoActivity_MembersInjector(
      Provider<FindGoodsInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindGoodsInfoActivity> create(
      Provider<FindGoodsInfoPresenter> mPresenterProvider) {
    return new FindGoodsInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindGoodsInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
