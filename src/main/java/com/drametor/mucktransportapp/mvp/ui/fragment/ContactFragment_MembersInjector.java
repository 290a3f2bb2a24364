/*
 * Gives a ContactFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one ContactPresenter from it and stores it in the fragment's mPresenter through the base
 * fragment's injector. This runs inside the component's inject call made from
 * setupFragmentComponent.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import com.drametor.mucktransportapp.mvp.presenter.ContactPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> mPresenterProvider;

  public ContactFragment_MembersInjector(Provider<ContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ContactPresenter> mPresenterProvider) {
    return new ContactFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
