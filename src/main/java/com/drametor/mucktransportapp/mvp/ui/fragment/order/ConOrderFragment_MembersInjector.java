/*
 * Puts a ConOrderPresenter into a ConOrderFragment by reading it from the held provider and
 * storing it with the base fragment's presenter setter whenever injectMembers runs.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import com.drametor.mucktransportapp.mvp.presenter.ConOrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConOrderFragment_MembersInjector implements MembersInjector<ConOrderFragment> {
  private final Provider<ConOrderPresenter> mPresenterProvider;

  public ConOrderFragment_MembersInjector(Provider<ConOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConOrderFragment> create(
      Provider<ConOrderPresenter> mPresenterProvider) {
    return new ConOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConOrderFragment instance) {
    // A new provider.get() happens per injection, and the result becomes the mPresenter that every
    // conPublishing request in the fragment goes through.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
