/*
 * Builds MyOrderPresenter from six providers. get() delegates to provideInstance, which constructs
 * the presenter with the model and view and then assigns the error handler, application, image
 * loader and app manager, in that order, through MyOrderPresenter_MembersInjector's static
 * setters. create() only stores the providers, and none is read until get() runs.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.MyOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<MyOrderContract.Model> modelProvider;

  private final Provider<MyOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderPresenter_Factory(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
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
   * Every call reads each provider again, so whether two presenters share dependencies depends on
   * what the providers return.
   */
  @Override
  public MyOrderPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MyOrderPresenter provideInstance(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The other four values can only be set after this constructor returns, because the presenter
    // takes them as fields rather than constructor arguments.
    MyOrderPresenter instance =
        new MyOrderPresenter(modelProvider.get(), rootViewProvider.get());
    MyOrderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyOrderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MyOrderPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MyOrderPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyOrderPresenter_Factory create(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null. Its request methods would hand
   * a null error handler to their subscribers until the fields are assigned.
   */
  public static MyOrderPresenter newMyOrderPresenter(
      MyOrderContract.Model model, MyOrderContract.View rootView) {
    return new MyOrderPresenter(model, rootView);
  }
}
