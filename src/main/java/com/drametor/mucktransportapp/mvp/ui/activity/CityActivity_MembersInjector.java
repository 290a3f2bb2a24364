package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.CityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<CityPresenter> mPresenterProvider;

  public CityActivity_MembersInjector(Provider<CityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityActivity> create(Provider<CityPresenter> mPresenterProvider) {
    return new CityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
