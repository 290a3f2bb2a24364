/*
 * Gives an UploadCertActivity its presenter. The provider passed in at construction is asked for a
 * presenter on each injectMembers call, and the result is stored in the activity's mPresenter
 * field through BaseActivity_MembersInjector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.UploadCertPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCertActivity_MembersInjector
    implements MembersInjector<UploadCertActivity> {
  private final Provider<UploadCertPresenter> mPresenterProvider;

  public UploadCertActivity_MembersInjector(Provider<UploadCertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadCertActivity> create(
      Provider<UploadCertPresenter> mPresenterProvider) {
    return new UploadCertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadCertActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
