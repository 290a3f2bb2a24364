/*
 * Dagger members injector for GoodsDetActivity: it keeps a provider of GoodsDetPresenter and, in
 * injectMembers, sets the activity's mPresenter through the BaseActivity injector helper.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.GoodsDetPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetActivity_MembersInjector implements MembersInjector<GoodsDetActivity> {
  private final Provider<GoodsDetPresenter> mPresenterProvider;

  public GoodsDetActivity_MembersInjector(Provider<GoodsDetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetActivity> create(
      Provider<GoodsDetPresenter> mPresenterProvider) {
    return new GoodsDetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetActivity instance) {
    // A presenter is taken from the provider on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
