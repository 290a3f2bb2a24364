/*
 * Builds AuthPresenter objects for the Dagger graph from six Providers: two for the constructor's
 * model and view and four for the injected fields. get() delegates to provideInstance, which
 * creates the presenter and then sets its fields through AuthPresenter_MembersInjector. The fields
 * can only be set after the constructor returns. create wraps providers in a new factory, and
 * newAuthPresenter constructs without setting any injected field.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.AuthContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  /**
   * Each Provider is queried once per presenter, so whether values are shared depends on the
   * providers' own scoping.
   */
  private final Provider<AuthContract.Model> modelProvider;
  private final Provider<AuthContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public AuthPresenter_Factory(
      Provider<AuthContract.Model> modelProvider,
      Provider<AuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AuthPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AuthPresenter provideInstance(
      Provider<AuthContract.Model> modelProvider,
      Provider<AuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construct first, then inject the four fields in a fixed order; the presenter must not be
    // used before all four are set.
    AuthPresenter instance = new AuthPresenter(modelProvider.get(), rootViewProvider.get());
    AuthPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AuthPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; building happens on get().
   */
  public static AuthPresenter_Factory create(
      Provider<AuthContract.Model> modelProvider,
      Provider<AuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has null mErrorHandler, mApplication, mImageLoader and mAppManager
   * until injected separately.
   */
  public static AuthPresenter newAuthPresenter(
      AuthContract.Model model, AuthContract.View rootView) {
    return new AuthPresenter(model, rootView);
  }
}
