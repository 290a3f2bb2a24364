/*
 * Sets the four injected fields of an existing MallOrderDetPresenter: error handler, application,
 * image loader and app manager. injectMembers reads each provider once and passes the value to a
 * matching static setter. MallOrderDetPresenter_Factory calls the same static setters after
 * construction, so both routes fill the fields in the same way. The fields are assigned directly
 * and must stay reachable from this package.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallOrderDetPresenter_MembersInjector implements MembersInjector<MallOrderDetPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MallOrderDetPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MallOrderDetPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers only; injection happens later, once per injectMembers call.
    return new MallOrderDetPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MallOrderDetPresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. A provider that
    // throws leaves the fields after it untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MallOrderDetPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment with no check; a null from the provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MallOrderDetPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MallOrderDetPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MallOrderDetPresenter instance, AppManager mAppManager) {
    // Overwrites any earlier value, so injecting twice leaves the latest provider result.
    instance.mAppManager = mAppManager;
  }
}
