/*
 * Builds GoodsPresenter objects for dependency injection through Dagger's Factory interface. The
 * constructor stores six providers, and each get() hands them to provideInstance. provideInstance
 * pulls a model and a view to construct the presenter, then pulls four more values and writes them
 * into its fields through GoodsPresenter_MembersInjector's static setters. Nothing is cached here,
 * so sharing of instances depends only on the providers supplied. create wraps the constructor,
 * and newGoodsPresenter constructs a presenter with no field injection.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.GoodsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private final Provider<GoodsContract.Model> modelProvider;
  private final Provider<GoodsContract.View> rootViewProvider;
  /**
   * The remaining four providers feed field injection after construction rather than constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public GoodsPresenter_Factory(
      Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View> rootViewProvider,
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
   * A fresh presenter is built and six provider lookups are made on every call, since the factory
   * keeps no instance of its own.
   */
  @Override
  public GoodsPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static GoodsPresenter provideInstance(
      Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any setter below, so the four injected fields are still null
    // while the constructor body executes.
    GoodsPresenter instance =
        new GoodsPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order: error handler, application, image loader, app manager.
    // The presenter is returned only after all four are assigned.
    GoodsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsPresenter_Factory create(
      Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Unlike provideInstance, this leaves the four injected fields unassigned, so they stay null
   * until a caller sets them, for example with the MembersInjector's static setters.
   */
  public static GoodsPresenter newGoodsPresenter(
      GoodsContract.Model model, GoodsContract.View rootView) {
    return new GoodsPresenter(model, rootView);
  }
}
