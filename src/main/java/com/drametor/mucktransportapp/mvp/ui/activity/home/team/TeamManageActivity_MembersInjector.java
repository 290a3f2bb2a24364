/*
 * Gives TeamManageActivity its presenter. Each injectMembers call takes one instance from the
 * provider and stores it through BaseActivity_MembersInjector in the activity's mPresenter field.
 * initData and the event handlers then use that field.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import com.drametor.mucktransportapp.mvp.presenter.TeamManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamManageActivity_MembersInjector implements MembersInjector<TeamManageActivity> {
  private final Provider<TeamManagePresenter> mPresenterProvider;

  public TeamManageActivity_MembersInjector(Provider<TeamManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamManageActivity> create(
      Provider<TeamManagePresenter> mPresenterProvider) {
    return new TeamManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
