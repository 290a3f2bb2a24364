/*
 * Builds FindCarPresenter instances in two stages. First the constructor receives the model and
 * the view. Then the error handler, application, image loader and app manager are set through
 * FindCarPresenter_MembersInjector's static setters. get delegates to provideInstance, which asks
 * every Provider afresh and builds a new presenter on each call. create only wraps the Providers,
 * and newFindCarPresenter builds a presenter without any field injection.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.FindCarContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindCarPresenter_Factory implements Factory<FindCarPresenter> {
  private final Provider<FindCarContract.Model> modelProvider;

  private final Provider<FindCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FindCarPresenter_Factory(Provider<FindCarContract.Model> modelProvider,
      Provider<FindCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FindCarPresenter get() {
    // Passes the Providers rather than values, so provideInstance resolves them on every call.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FindCarPresenter provideInstance(
      Provider<FindCarContract.Model> modelProvider,
      Provider<FindCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first, so the base presenter holds the model and view before any field
    // is set. The four fields are then written in the same order that injectMembers uses.
    FindCarPresenter instance =
        new FindCarPresenter(modelProvider.get(), rootViewProvider.get());
    FindCarPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    FindCarPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    FindCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FindCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FindCarPresenter_Factory create(
      Provider<FindCarContract.Model> modelProvider,
      Provider<FindCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FindCarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FindCarPresenter newFindCarPresenter(
      FindCarContract.Model model, FindCarContract.View rootView) {
    return new FindCarPresenter(model, rootView);
  }
}
