/*
 * Supplies the presenter to a PublishActivity: each injectMembers call pulls one PublishPresenter
 * from the stored Provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, the same path the PostRecruitActivity injector
 * takes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.PublishPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final Provider<PublishPresenter> mPresenterProvider;

  public PublishActivity_MembersInjector(Provider<PublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that want a
   * MembersInjector.
   */
  public static MembersInjector<PublishActivity> create(
      Provider<PublishPresenter> mPresenterProvider) {
    return new PublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
