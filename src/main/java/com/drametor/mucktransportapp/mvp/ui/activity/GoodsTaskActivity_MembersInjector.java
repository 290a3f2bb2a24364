/*
 * Injects the presenter into a GoodsTaskActivity: the provider given to the constructor or to
 * create is stored, and injectMembers asks it for a FindRecordPresenter and sets that as the
 * activity's mPresenter through the base activity injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.FindRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

// 依赖注入activity  提供mPresent
public final class GoodsTaskActivity_MembersInjector implements MembersInjector<GoodsTaskActivity> {
  private final Provider<FindRecordPresenter> mPresenterProvider;

  public GoodsTaskActivity_MembersInjector(
      Provider<FindRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsTaskActivity> create(
      Provider<FindRecordPresenter> mPresenterProvider) {
    return new GoodsTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsTaskActivity instance) {
    // get is called on each injection, so every activity instance receives whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }


}
