/*
 * Builds AbsorptiveListPresenter instances for Dagger. get() calls provideInstance, which first
 * constructs the presenter from the model and view providers and then sets its four injected
 * fields through the static setters of AbsorptiveListPresenter_MembersInjector. Because the fields
 * are written only after the constructor returns, the constructor cannot use the error handler,
 * application, image loader or app manager. Every get() call asks each provider again and returns
 * a new presenter object; any sharing comes from the scope the component applies.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbsorptiveListPresenter_Factory implements Factory<AbsorptiveListPresenter> {
  private final Provider<AbsorptiveListContract.Model> modelProvider;

  private final Provider<AbsorptiveListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AbsorptiveListPresenter_Factory(
      Provider<AbsorptiveListContract.Model> modelProvider,
      Provider<AbsorptiveListContract.View> rootViewProvider,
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
  public AbsorptiveListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Order matters: constructor arguments come from the model and view providers, then each field
   * setter is called with a fresh get() from its provider; if any provider throws, no presenter is
   * returned.
   */
  public static AbsorptiveListPresenter provideInstance(
      Provider<AbsorptiveListContract.Model> modelProvider,
      Provider<AbsorptiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    AbsorptiveListPresenter instance =
        new AbsorptiveListPresenter(modelProvider.get(), rootViewProvider.get());
    AbsorptiveListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AbsorptiveListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AbsorptiveListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AbsorptiveListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is fetched until get() is called.
   */
  public static AbsorptiveListPresenter_Factory create(
      Provider<AbsorptiveListContract.Model> modelProvider,
      Provider<AbsorptiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AbsorptiveListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with model and view only; its four injected fields stay null until
   * something sets them, so calling siteList before that hands a null error handler to the
   * subscriber.
   */
  public static AbsorptiveListPresenter newAbsorptiveListPresenter(
      AbsorptiveListContract.Model model, AbsorptiveListContract.View rootView) {
    return new AbsorptiveListPresenter(model, rootView);
  }
}
