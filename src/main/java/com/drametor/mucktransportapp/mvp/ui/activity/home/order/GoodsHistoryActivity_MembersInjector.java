/*
 * Supplies a GoodsHistoryActivity with its GoodsOrderPresenter. The provider passed to create or
 * the constructor is stored, and each injectMembers call asks it for a presenter and hands that to
 * BaseActivity_MembersInjector.injectMPresenter for the activity's presenter field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.GoodsOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GoodsHistoryActivity_MembersInjector implements MembersInjector<GoodsHistoryActivity> {
  private final Provider<GoodsOrderPresenter> mPresenterProvider;

  public GoodsHistoryActivity_MembersInjector(Provider<GoodsOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsHistoryActivity> create(
      Provider<GoodsOrderPresenter> mPresenterProvider) {
    return new GoodsHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsHistoryActivity instance) {
    // Calls get() once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
