/*
 * Injects a DeliveringFragment's presenter: each injectMembers call takes one presenter from the
 * Provider given at construction and passes it to the base fragment's injector to set mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.deliver;

import com.drametor.mucktransportapp.mvp.presenter.DeliveringPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveringFragment_MembersInjector implements MembersInjector<DeliveringFragment> {
  private final Provider<DeliveringPresenter> mPresenterProvider;

  public DeliveringFragment_MembersInjector(Provider<DeliveringPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory used in place of the constructor; it only wraps the provider.
  public static MembersInjector<DeliveringFragment> create(
      Provider<DeliveringPresenter> mPresenterProvider) {
    return new DeliveringFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveringFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
