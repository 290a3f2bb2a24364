/*
 * Fills an OilCardActivity's presenter field from a Dagger Provider. create is a static factory,
 * and injectMembers does the work for each activity instance passed to it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.OilCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OilCardActivity_MembersInjector implements MembersInjector<OilCardActivity> {
  private final Provider<OilCardPresenter> mPresenterProvider;

  public OilCardActivity_MembersInjector(Provider<OilCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OilCardActivity> create(
      Provider<OilCardPresenter> mPresenterProvider) {
    return new OilCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OilCardActivity instance) {
    // Gets a presenter from the provider on each call and stores it in the base activity's
    // mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
