/*
 * Supplies the presenter to a PostRecruitActivity through Dagger's MembersInjector contract: the
 * injector keeps a Provider, and each injectMembers call takes one presenter from it and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.PostRecruitPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostRecruitActivity_MembersInjector implements MembersInjector<PostRecruitActivity> {
  /**
   * Queried once per injectMembers call, not at construction, so the presenter is fetched only
   * when an activity is injected.
   */
  private final Provider<PostRecruitPresenter> mPresenterProvider;

  public PostRecruitActivity_MembersInjector(Provider<PostRecruitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostRecruitActivity> create(
      Provider<PostRecruitPresenter> mPresenterProvider) {
    return new PostRecruitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostRecruitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
