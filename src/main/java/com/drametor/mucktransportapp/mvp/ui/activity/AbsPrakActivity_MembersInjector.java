/*
 * Sets the presenter on an AbsPrakActivity. Each injectMembers call takes a value from
 * mPresenterProvider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.AbsPrakPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsPrakActivity_MembersInjector implements MembersInjector<AbsPrakActivity> {
  private final Provider<AbsPrakPresenter> mPresenterProvider;

  public AbsPrakActivity_MembersInjector(Provider<AbsPrakPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbsPrakActivity> create(
      Provider<AbsPrakPresenter> mPresenterProvider) {
    return new AbsPrakActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbsPrakActivity instance) {
    // get() runs once per injection. Whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
