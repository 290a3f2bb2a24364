/*
 * Supplies ConAgreeActivity's presenter from a Dagger provider by setting the mPresenter field
 * declared in BaseActivity. Each injectMembers call asks the provider once, so whether activities
 * share one presenter depends on the provider's scope.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.ConAgreePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConAgreeActivity_MembersInjector implements MembersInjector<ConAgreeActivity> {
  private final Provider<ConAgreePresenter> mPresenterProvider;

  public ConAgreeActivity_MembersInjector(Provider<ConAgreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConAgreeActivity> create(
      Provider<ConAgreePresenter> mPresenterProvider) {
    return new ConAgreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConAgreeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
