/*
 * Supplies a PersionActivity with its presenter. create wraps a presenter Provider, and
 * injectMembers asks that provider for a presenter on each call and passes it to the base
 * activity's injector, which sets mPresenter. Injection has to happen before the activity uses
 * mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import com.drametor.mucktransportapp.mvp.presenter.PersionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionActivity_MembersInjector implements MembersInjector<PersionActivity> {
  private final Provider<PersionPresenter> mPresenterProvider;

  public PersionActivity_MembersInjector(Provider<PersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersionActivity> create(
      Provider<PersionPresenter> mPresenterProvider) {
    return new PersionActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(PersionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
