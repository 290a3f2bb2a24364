package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.GoodsAgreePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class GoodsAgreeActivity_MembersInjector
    implements MembersInjector<GoodsAgreeActivity> {
  private final Provider<GoodsAgreePresenter> mPresenterProvider;

  public GoodsAgreeActivity_MembersInjector(Provider<GoodsAgreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsAgreeActivity> create(
      Provider<GoodsAgreePresenter> mPresenterProvider) {
    return new GoodsAgreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsAgreeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
