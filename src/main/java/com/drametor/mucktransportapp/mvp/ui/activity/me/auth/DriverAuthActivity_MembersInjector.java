/*
 * Injects DriverAuthActivity's presenter: it keeps a Provider, and each injectMembers call takes a
 * presenter from it and passes it to the base activity's injector, which sets mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import com.drametor.mucktransportapp.mvp.presenter.DriverAuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

// ================================================
// Dagger 在编译期生成的实现类, 用于为只有 Presenter 依赖的 Activity 注入 Presenter
// ================================================
public final class DriverAuthActivity_MembersInjector implements MembersInjector<DriverAuthActivity> {
  private final Provider<DriverAuthPresenter> mPresenterProvider;

  public DriverAuthActivity_MembersInjector(Provider<DriverAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<DriverAuthActivity> create(
      Provider<DriverAuthPresenter> mPresenterProvider) {
    return new DriverAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverAuthActivity instance) {
    // The provider is asked again on each call, so whether the instance is new or shared depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
