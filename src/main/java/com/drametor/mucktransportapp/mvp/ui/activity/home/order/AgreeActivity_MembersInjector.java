/*
 * Supplies AgreeActivity's presenter: the Provider of AgreePresenter is kept, and each
 * injectMembers call takes one instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the target.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.AgreePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgreeActivity_MembersInjector implements MembersInjector<AgreeActivity> {
  private final Provider<AgreePresenter> mPresenterProvider;

  public AgreeActivity_MembersInjector(Provider<AgreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgreeActivity> create(
      Provider<AgreePresenter> mPresenterProvider) {
    return new AgreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgreeActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
