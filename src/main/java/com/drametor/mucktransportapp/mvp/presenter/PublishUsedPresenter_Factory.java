/*
 * Builds PublishUsedPresenter instances from six providers. get() calls provideInstance, which
 * constructs a presenter with the model and view and then sets the four remaining fields through
 * PublishUsedPresenter_MembersInjector. create returns a factory that keeps the providers for
 * later get() calls. newPublishUsedPresenter builds an instance with the constructor alone, so its
 * four fields stay null.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.PublishUsedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are stored once and read on each get(). Every call therefore produces a new
 * presenter, with values fetched from the providers at that moment.
 */
public final class PublishUsedPresenter_Factory implements Factory<PublishUsedPresenter> {
  private final Provider<PublishUsedContract.Model> modelProvider;

  private final Provider<PublishUsedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublishUsedPresenter_Factory(Provider<PublishUsedContract.Model> modelProvider,
      Provider<PublishUsedContract.View> rootViewProvider,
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
  public PublishUsedPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PublishUsedPresenter provideInstance(
      Provider<PublishUsedContract.Model> modelProvider,
      Provider<PublishUsedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes before member injection, so the error handler and the other three fields
    // are null inside the constructor.
    PublishUsedPresenter instance = new PublishUsedPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters belong to PublishUsedPresenter_MembersInjector, which is referenced here but
    // not defined among these files. They assign the same four fields that the presenter nulls in
    // onDestroy.
    PublishUsedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishUsedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishUsedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishUsedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. Nothing is constructed until get() is called.
   */
  public static PublishUsedPresenter_Factory create(
      Provider<PublishUsedContract.Model> modelProvider,
      Provider<PublishUsedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublishUsedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. Calling add on such an instance would hand a null error
   * handler to its subscriber unless the fields are set another way.
   */
  public static PublishUsedPresenter newPublishUsedPresenter(PublishUsedContract.Model model,
      PublishUsedContract.View rootView) {
    return new PublishUsedPresenter(model, rootView);
  }
}
