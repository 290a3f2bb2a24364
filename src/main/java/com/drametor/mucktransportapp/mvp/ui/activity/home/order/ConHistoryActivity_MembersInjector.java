/*
 * Supplies ConHistoryActivity's ConOrderPresenter from a Dagger provider by setting the mPresenter
 * field declared in BaseActivity. Each injectMembers call asks the provider once, so whether
 * instances share one presenter depends on the provider's scope.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import com.drametor.mucktransportapp.mvp.presenter.ConOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConHistoryActivity_MembersInjector implements MembersInjector<ConHistoryActivity> {
  private final Provider<ConOrderPresenter> mPresenterProvider;

  public ConHistoryActivity_MembersInjector(Provider<ConOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConHistoryActivity> create(
      Provider<ConOrderPresenter> mPresenterProvider) {
    return new ConHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
