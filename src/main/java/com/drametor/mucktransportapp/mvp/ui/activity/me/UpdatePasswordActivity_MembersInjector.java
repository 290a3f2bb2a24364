/*
 * Fills an UpdatePasswordActivity's presenter field from a Provider when the Dagger component's
 * inject calls injectMembers. Each call takes a fresh get() from the provider, so whether screens
 * share a presenter depends on that provider's scope.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import com.drametor.mucktransportapp.mvp.presenter.UpdatePasswordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<UpdatePasswordPresenter> mPresenterProvider;

  public UpdatePasswordActivity_MembersInjector(Provider<UpdatePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<UpdatePasswordPresenter> mPresenterProvider) {
    return new UpdatePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // mPresenter is declared on BaseActivity, so the assignment goes through the base class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
