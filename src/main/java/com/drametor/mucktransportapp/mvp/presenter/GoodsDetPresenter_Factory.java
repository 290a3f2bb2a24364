/*
 * Builds GoodsDetPresenter instances from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the fields through the static setters of GoodsDetPresenter_MembersInjector. get delegates to
 * provideInstance, so each call asks every provider again and returns a new presenter. create and
 * newGoodsDetPresenter are static entry points: one wraps providers, the other builds a bare
 * presenter without field values.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.GoodsDetContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetPresenter_Factory implements Factory<GoodsDetPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<GoodsDetContract.Model> modelProvider;

  private final Provider<GoodsDetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsDetPresenter_Factory(
      Provider<GoodsDetContract.Model> modelProvider,
      Provider<GoodsDetContract.View> rootViewProvider,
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
   * Holds no instance of its own: every call constructs and injects a fresh presenter.
   */
  @Override
  public GoodsDetPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static GoodsDetPresenter provideInstance(
      Provider<GoodsDetContract.Model> modelProvider,
      Provider<GoodsDetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is set, and the four fields are filled in the order
    // shown. Code in the constructor therefore cannot use them.
    GoodsDetPresenter instance = new GoodsDetPresenter(modelProvider.get(), rootViewProvider.get());
    GoodsDetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsDetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsDetPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsDetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static GoodsDetPresenter_Factory create(
      Provider<GoodsDetContract.Model> modelProvider,
      Provider<GoodsDetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view only. Its four injected fields stay null until the
   * caller injects them, for example through injectMembers.
   */
  public static GoodsDetPresenter newGoodsDetPresenter(
      GoodsDetContract.Model model, GoodsDetContract.View rootView) {
    return new GoodsDetPresenter(model, rootView);
  }
}
