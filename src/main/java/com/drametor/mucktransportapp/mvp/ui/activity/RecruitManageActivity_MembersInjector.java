/*
 * Injects a RecruitManageActivity by fetching a RecruitManagePresenter from the held Provider and
 * passing it to BaseActivity_MembersInjector.injectMPresenter. The Provider is asked afresh on
 * every injectMembers call, and create builds the same injector as the constructor.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.RecruitManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitManageActivity_MembersInjector implements MembersInjector<RecruitManageActivity> {
  private final Provider<RecruitManagePresenter> mPresenterProvider;

  public RecruitManageActivity_MembersInjector(Provider<RecruitManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecruitManageActivity> create(
      Provider<RecruitManagePresenter> mPresenterProvider) {
    return new RecruitManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecruitManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
