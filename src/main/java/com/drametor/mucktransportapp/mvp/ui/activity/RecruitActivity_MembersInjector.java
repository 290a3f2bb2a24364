/*
 * Injects a RecruitActivity by taking a RecruitPresenter from the held Provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter. Each injectMembers call asks the Provider again,
 * and create is a static shortcut for the constructor.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.RecruitPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitActivity_MembersInjector implements MembersInjector<RecruitActivity> {
  private final Provider<RecruitPresenter> mPresenterProvider;

  public RecruitActivity_MembersInjector(Provider<RecruitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecruitActivity> create(
      Provider<RecruitPresenter> mPresenterProvider) {
    return new RecruitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecruitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
