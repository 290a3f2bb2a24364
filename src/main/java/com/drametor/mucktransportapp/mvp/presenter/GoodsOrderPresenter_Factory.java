/*
 * Builds GoodsOrderPresenter instances from six providers. The model and view are passed to the
 * constructor. The error handler, application, image loader and app manager are then assigned
 * through GoodsOrderPresenter_MembersInjector's static setters. get forwards to the static
 * provideInstance, so each call resolves every provider again and yields a new presenter. create
 * wraps providers in a factory, and newGoodsOrderPresenter builds one with no field values.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.GoodsOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsOrderPresenter_Factory implements Factory<GoodsOrderPresenter> {
  /**
   * Only providers are kept, so resolving the dependencies is deferred until a presenter is
   * requested.
   */
  private final Provider<GoodsOrderContract.Model> modelProvider;

  private final Provider<GoodsOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsOrderPresenter_Factory(
      Provider<GoodsOrderContract.Model> modelProvider,
      Provider<GoodsOrderContract.View> rootViewProvider,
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

  /**
   * Returns a newly constructed and injected presenter on every call; nothing is cached here.
   */
  @Override
  public GoodsOrderPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static GoodsOrderPresenter provideInstance(
      Provider<GoodsOrderContract.Model> modelProvider,
      Provider<GoodsOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first and the four field setters follow in the order shown. Until then,
    // the fields are null, including inside the constructor.
    GoodsOrderPresenter instance =
        new GoodsOrderPresenter(modelProvider.get(), rootViewProvider.get());
    GoodsOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the six providers in the same order.
   */
  public static GoodsOrderPresenter_Factory create(
      Provider<GoodsOrderContract.Model> modelProvider,
      Provider<GoodsOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter from model and view alone. Its four fields remain null until something
   * injects them, for example injectMembers.
   */
  public static GoodsOrderPresenter newGoodsOrderPresenter(
      GoodsOrderContract.Model model, GoodsOrderContract.View rootView) {
    return new GoodsOrderPresenter(model, rootView);
  }
}
