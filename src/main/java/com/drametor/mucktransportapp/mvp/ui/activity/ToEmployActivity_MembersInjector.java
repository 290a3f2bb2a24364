/*
 * Gives a ToEmployActivity its presenter. The provider passed in at construction is asked for a
 * presenter on each injectMembers call, and the result is stored in the activity's mPresenter
 * field through BaseActivity_MembersInjector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.ToEmployPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToEmployActivity_MembersInjector
    implements MembersInjector<ToEmployActivity> {
  private final Provider<ToEmployPresenter> mPresenterProvider;

  public ToEmployActivity_MembersInjector(Provider<ToEmployPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToEmployActivity> create(
      Provider<ToEmployPresenter> mPresenterProvider) {
    return new ToEmployActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToEmployActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
