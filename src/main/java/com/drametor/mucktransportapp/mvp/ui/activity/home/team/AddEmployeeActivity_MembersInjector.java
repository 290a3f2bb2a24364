/*
 * Puts a presenter from the provider into an AddEmployeeActivity's mPresenter field through the
 * base activity's injector; the activity's component calls this when it injects.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import com.drametor.mucktransportapp.mvp.presenter.AddEmployeePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmployeeActivity_MembersInjector implements MembersInjector<AddEmployeeActivity> {
  private final Provider<AddEmployeePresenter> mPresenterProvider;

  public AddEmployeeActivity_MembersInjector(Provider<AddEmployeePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEmployeeActivity> create(
      Provider<AddEmployeePresenter> mPresenterProvider) {
    return new AddEmployeeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEmployeeActivity instance) {
    // Calls get() once per injection. Whether that yields a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
