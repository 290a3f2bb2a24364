/*
 * Supplies an AbsorptiveTaskFragment with its presenter: a Provider is captured at construction,
 * and each injectMembers call takes one presenter from it and hands it to the base fragment's
 * injector, which sets mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.abworptive;

import com.drametor.mucktransportapp.mvp.presenter.AbsorptiveTaskPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsorptiveTaskFragment_MembersInjector implements MembersInjector<AbsorptiveTaskFragment> {
  private final Provider<AbsorptiveTaskPresenter> mPresenterProvider;

  public AbsorptiveTaskFragment_MembersInjector(Provider<AbsorptiveTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbsorptiveTaskFragment> create(
      Provider<AbsorptiveTaskPresenter> mPresenterProvider) {
    return new AbsorptiveTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbsorptiveTaskFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
