package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.CarListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class CarListActivity_MembersInjector implements MembersInjector<CarListActivity> {
  private final Provider<CarListPresenter> mPresenterProvider;

  public CarListActivity_MembersInjector(Provider<CarListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarListActivity> create(Provider<CarListPresenter> mPresenterProvider) {
    return new CarListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
