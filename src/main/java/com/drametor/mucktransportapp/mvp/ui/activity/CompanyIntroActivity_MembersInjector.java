/*
 * Dagger members injector for CompanyIntroActivity: injectMembers asks its provider for a
 * presenter each time it runs and stores it in the activity through the base-class injector.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.CompanyIntroPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyIntroActivity_MembersInjector implements MembersInjector<CompanyIntroActivity> {
  private final Provider<CompanyIntroPresenter> mPresenterProvider;

  public CompanyIntroActivity_MembersInjector(Provider<CompanyIntroPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyIntroActivity> create(
      Provider<CompanyIntroPresenter> mPresenterProvider) {
    return new CompanyIntroActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyIntroActivity instance) {
    // The presenter's lifetime depends on the provider's scope; this line only fetches the
    // presenter and assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
