/*
 * Fills the presenter field of a JsonFragment: each injectMembers call pulls a presenter from the
 * provider and passes it to the base fragment's injector, which assigns mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.JsonPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JsonFragment_MembersInjector implements MembersInjector<JsonFragment> {
  private final Provider<JsonPresenter> mPresenterProvider;

  public JsonFragment_MembersInjector(Provider<JsonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent of the constructor, keeping the provider for later calls.
   */
  public static MembersInjector<JsonFragment> create(
      Provider<JsonPresenter> mPresenterProvider) {
    return new JsonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JsonFragment instance) {
    // A fresh provider lookup happens on every injection, and nothing is cached in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
