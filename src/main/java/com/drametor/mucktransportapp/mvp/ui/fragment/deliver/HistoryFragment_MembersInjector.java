/*
 * Injects a HistoryFragment's presenter by taking one from the constructor-supplied Provider on
 * each injectMembers call and handing it to the base fragment's injector, which assigns
 * mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.deliver;

import com.drametor.mucktransportapp.mvp.presenter.HistoryPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  // Final and set once, so an injector always draws from the same provider.
  private final Provider<HistoryPresenter> mPresenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter> mPresenterProvider) {
    return new HistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
