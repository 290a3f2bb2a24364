/*
 * Gives PublishUsedActivity its presenter. Each injectMembers call takes one instance from the
 * provider and stores it through BaseActivity_MembersInjector in the activity's mPresenter field.
 * post, onClick and the form callbacks then use that field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.used;

import com.drametor.mucktransportapp.mvp.presenter.PublishUsedPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishUsedActivity_MembersInjector implements MembersInjector<PublishUsedActivity> {
  private final Provider<PublishUsedPresenter> mPresenterProvider;

  public PublishUsedActivity_MembersInjector(Provider<PublishUsedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishUsedActivity> create(
      Provider<PublishUsedPresenter> mPresenterProvider) {
    return new PublishUsedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishUsedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
