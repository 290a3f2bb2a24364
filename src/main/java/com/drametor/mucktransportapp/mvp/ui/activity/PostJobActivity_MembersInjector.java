/*
 * Supplies PostJobActivity's presenter: create wraps a Provider of PostJobPresenter, and
 * injectMembers takes one instance from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.PostJobPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostJobActivity_MembersInjector implements MembersInjector<PostJobActivity> {
  private final Provider<PostJobPresenter> mPresenterProvider;

  public PostJobActivity_MembersInjector(Provider<PostJobPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostJobActivity> create(
      Provider<PostJobPresenter> mPresenterProvider) {
    return new PostJobActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostJobActivity instance) {
    // get() runs on every injection, so each call may yield a new presenter unless the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
