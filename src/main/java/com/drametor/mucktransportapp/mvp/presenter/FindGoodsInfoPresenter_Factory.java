/*
 * Builds FindGoodsInfoPresenter for Dagger from one Provider per dependency. Each get() asks every
 * provider again and constructs the presenter with model and view. It then assigns the four field
 * dependencies through the members injector's static setters. Because the constructor runs first,
 * those fields are still null while it executes. create wraps a set of providers in a factory.
 * newFindGoodsInfoPresenter uses only the constructor and leaves the injected fields unset.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.FindGoodsInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindGoodsInfoPresenter_Factory implements Factory<FindGoodsInfoPresenter> {
  private final Provider<FindGoodsInfoContract.Model> modelProvider;

  private final Provider<FindGoodsInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FindGoodsInfoPresenter_Factory(
      Provider<FindGoodsInfoContract.Model> modelProvider,
      Provider<FindGoodsInfoContract.View> rootViewProvider,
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
  public FindGoodsInfoPresenter get() {
    // No instance is kept, so every get() returns a new presenter. Only the providers themselves
    // might reuse values.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FindGoodsInfoPresenter provideInstance(
      Provider<FindGoodsInfoContract.Model> modelProvider,
      Provider<FindGoodsInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are resolved and passed to the constructor first. The field setters below
    // must follow, since they need an existing instance.
    FindGoodsInfoPresenter instance =
        new FindGoodsInfoPresenter(modelProvider.get(), rootViewProvider.get());
    FindGoodsInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FindGoodsInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FindGoodsInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FindGoodsInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FindGoodsInfoPresenter_Factory create(
      Provider<FindGoodsInfoContract.Model> modelProvider,
      Provider<FindGoodsInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FindGoodsInfoPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the two constructor dependencies are supplied. The error handler, application, image
   * loader and app manager stay null until injectMembers or the static setters fill them.
   */
  public static FindGoodsInfoPresenter newFindGoodsInfoPresenter(
      FindGoodsInfoContract.Model model, FindGoodsInfoContract.View rootView) {
    return new FindGoodsInfoPresenter(model, rootView);
  }
}
