/*
 * Builds PublishPresenter instances from six providers. get() creates a new presenter on each call
 * with the model and view, then sets the four fields through PublishPresenter_MembersInjector. The
 * static create wraps the providers in a factory, and newPublishPresenter builds a presenter with
 * only the constructor arguments.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.PublishContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenter_Factory implements Factory<PublishPresenter> {
  private final Provider<PublishContract.Model> modelProvider;

  private final Provider<PublishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublishPresenter_Factory(Provider<PublishContract.Model> modelProvider,
      Provider<PublishContract.View> rootViewProvider,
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
  public PublishPresenter get() {
    // provideInstance is called on every get(), so each call returns a separate presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PublishPresenter provideInstance(
      Provider<PublishContract.Model> modelProvider,
      Provider<PublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first, and the four fields are filled only afterwards. The constructor
    // therefore cannot rely on them.
    PublishPresenter instance = new PublishPresenter(modelProvider.get(), rootViewProvider.get());
    PublishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PublishPresenter_Factory create(Provider<PublishContract.Model> modelProvider,
      Provider<PublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This path skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager
   * stay null until someone sets them.
   */
  public static PublishPresenter newPublishPresenter(PublishContract.Model model,
      PublishContract.View rootView) {
    return new PublishPresenter(model, rootView);
  }
}
