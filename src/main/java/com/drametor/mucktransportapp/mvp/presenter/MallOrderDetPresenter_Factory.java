/*
 * Builds MallOrderDetPresenter objects for Dagger. Six providers are stored by create or the
 * constructor. Each get passes the model and view to the presenter's constructor, then sets the
 * error handler, application, image loader and app manager through
 * MallOrderDetPresenter_MembersInjector's static setters. Providers are read only inside get, and
 * every call yields a new presenter. newMallOrderDetPresenter is the bare constructor call, with
 * no field injection.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.MallOrderDetContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallOrderDetPresenter_Factory implements Factory<MallOrderDetPresenter> {
  /**
   * Providers rather than values are kept, so nothing is resolved when the factory is created and
   * each get sees the providers' current results.
   */
  private final Provider<MallOrderDetContract.Model> modelProvider;

  private final Provider<MallOrderDetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MallOrderDetPresenter_Factory(Provider<MallOrderDetContract.Model> modelProvider,
      Provider<MallOrderDetContract.View> rootViewProvider,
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
  public MallOrderDetPresenter get() {
    // Forwards to the static builder so that the instance path and the static path stay identical.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MallOrderDetPresenter provideInstance(
      Provider<MallOrderDetContract.Model> modelProvider,
      Provider<MallOrderDetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are resolved and used first. The presenter's request methods pass
    // mErrorHandler to their subscribers, so the field injection that follows must finish before
    // any of them is called.
    MallOrderDetPresenter instance = new MallOrderDetPresenter(modelProvider.get(), rootViewProvider.get());
    MallOrderDetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MallOrderDetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MallOrderDetPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MallOrderDetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All four injected fields have been assigned from this call's provider values.
    return instance;
  }

  public static MallOrderDetPresenter_Factory create(
      Provider<MallOrderDetContract.Model> modelProvider,
      Provider<MallOrderDetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; no provider is read until get.
    return new MallOrderDetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MallOrderDetPresenter newMallOrderDetPresenter(MallOrderDetContract.Model model,
      MallOrderDetContract.View rootView) {
    // The four injected fields stay unset here; a caller using this path must inject them
    // separately before starting any request.
    return new MallOrderDetPresenter(model, rootView);
  }
}
