/*
 * Builds AbsorptiveParkPresenter instances for Dagger. get() delegates to provideInstance, which
 * constructs the presenter from the model and view providers and then writes its four injected
 * fields through the static setters of AbsorptiveParkPresenter_MembersInjector. Because those
 * fields are set after the constructor returns, the constructor cannot rely on them.
 * goodsTypeBeans is not touched here, so each new presenter starts with no goods type selected.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveParkContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbsorptiveParkPresenter_Factory implements Factory<AbsorptiveParkPresenter> {
  private final Provider<AbsorptiveParkContract.Model> modelProvider;

  private final Provider<AbsorptiveParkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps all six providers without calling them, so one factory can serve many get() calls.
   */
  public AbsorptiveParkPresenter_Factory(
      Provider<AbsorptiveParkContract.Model> modelProvider,
      Provider<AbsorptiveParkContract.View> rootViewProvider,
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
  public AbsorptiveParkPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Every call asks all six providers again and yields a new presenter object; the setters run in
   * the same order as the member injector's, error handler first and app manager last.
   */
  public static AbsorptiveParkPresenter provideInstance(
      Provider<AbsorptiveParkContract.Model> modelProvider,
      Provider<AbsorptiveParkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    AbsorptiveParkPresenter instance =
        new AbsorptiveParkPresenter(modelProvider.get(), rootViewProvider.get());
    AbsorptiveParkPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AbsorptiveParkPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AbsorptiveParkPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AbsorptiveParkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static AbsorptiveParkPresenter_Factory create(
      Provider<AbsorptiveParkContract.Model> modelProvider,
      Provider<AbsorptiveParkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AbsorptiveParkPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so the error handler, application, image loader and app
   * manager stay null until set, and the loading methods would then give their subscribers a null
   * error handler.
   */
  public static AbsorptiveParkPresenter newAbsorptiveParkPresenter(
      AbsorptiveParkContract.Model model, AbsorptiveParkContract.View rootView) {
    return new AbsorptiveParkPresenter(model, rootView);
  }
}
