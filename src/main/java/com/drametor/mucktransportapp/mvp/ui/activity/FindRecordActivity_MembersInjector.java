package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.FindRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class FindRecordActivity_MembersInjector
    implements MembersInjector<FindRecordActivity> {
  private final Provider<FindRecordPresenter> mPresenterProvider;

  public FindRecordActivity_MembersInjector(Provider<FindRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindRecordActivity> create(
      Provider<FindRecordPresenter> mPresenterProvider) {
    return new FindRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
