/*
 * Supplies the park fragment's presenter: each injectMembers call takes one presenter from the
 * provider and stores it through BaseFragment_MembersInjector.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.abworptive;

import com.drametor.mucktransportapp.mvp.presenter.AbsorptiveParkPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsorptiveParkFragment_MembersInjector implements MembersInjector<AbsorptiveParkFragment> {
  private final Provider<AbsorptiveParkPresenter> mPresenterProvider;

  public AbsorptiveParkFragment_MembersInjector(Provider<AbsorptiveParkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that wraps the given provider; it is equivalent to calling the constructor.
  public static MembersInjector<AbsorptiveParkFragment> create(
      Provider<AbsorptiveParkPresenter> mPresenterProvider) {
    return new AbsorptiveParkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbsorptiveParkFragment instance) {
    // The provider is asked on every call, so whether repeated injections share a presenter
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
