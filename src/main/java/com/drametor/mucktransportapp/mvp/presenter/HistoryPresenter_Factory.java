/*
 * Builds HistoryPresenter objects for dependency injection through Dagger's Factory interface. The
 * constructor stores six providers, and each get() hands them to provideInstance. provideInstance
 * pulls a model and a view to construct the presenter, then pulls four more values and writes them
 * into the presenter's fields through HistoryPresenter_MembersInjector's static setters. No
 * instance is held here, so whether one presenter is reused depends on the providers supplied.
 * create wraps the constructor, and newHistoryPresenter constructs without field injection.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.HistoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<HistoryContract.Model> modelProvider;
  private final Provider<HistoryContract.View> rootViewProvider;
  /**
   * These four providers supply field values assigned after construction, not constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public HistoryPresenter_Factory(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider,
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
   * Builds a new presenter on every call and queries all six providers each time.
   */
  @Override
  public HistoryPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static HistoryPresenter provideInstance(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view go to the constructor first. The fields below are only written
    // afterwards, so they are null inside the HistoryPresenter constructor.
    HistoryPresenter instance =
        new HistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // After these four setters, onDestroy in HistoryPresenter can later null the same fields
    // again.
    HistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HistoryPresenter_Factory create(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the model and view are set. mErrorHandler and the other fields stay null, so publishing
   * or shelves would hand a null handler to their ResultSubscriber unless a caller injects the
   * fields first.
   */
  public static HistoryPresenter newHistoryPresenter(
      HistoryContract.Model model, HistoryContract.View rootView) {
    return new HistoryPresenter(model, rootView);
  }
}
