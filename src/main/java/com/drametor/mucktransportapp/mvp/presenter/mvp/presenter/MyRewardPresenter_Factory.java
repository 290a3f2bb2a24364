/*
 * Builds MyRewardPresenter in two steps. The model and view providers feed the constructor, then
 * the error handler, application, image loader and app manager are set as fields through the
 * members injector's static setters. Each get call reads all six providers and produces a new
 * presenter. create only bundles the providers, and newMyRewardPresenter constructs a presenter
 * without any field injection.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.presenter.mvp.contract.MyRewardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyRewardPresenter_Factory implements Factory<MyRewardPresenter> {
  /**
   * Providers are kept rather than their values, and each get reads them afresh.
   */
  private final Provider<MyRewardContract.Model> modelProvider;

  private final Provider<MyRewardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyRewardPresenter_Factory(
      Provider<MyRewardContract.Model> modelProvider,
      Provider<MyRewardContract.View> rootViewProvider,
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
  public MyRewardPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MyRewardPresenter provideInstance(
      Provider<MyRewardContract.Model> modelProvider,
      Provider<MyRewardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor comes first: BasePresenter receives the model and view, and the injected
    // fields can only be written once the object exists.
    MyRewardPresenter instance =
        new MyRewardPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter only assigns its own field and none reads another, so the order of these four
    // calls does not change the result.
    MyRewardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyRewardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyRewardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyRewardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyRewardPresenter_Factory create(
      Provider<MyRewardContract.Model> modelProvider,
      Provider<MyRewardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyRewardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Callers must set the four fields themselves, for example through
   * MyRewardPresenter_MembersInjector, before getRebate or rebateRecharge runs, since both pass
   * mErrorHandler to ResultSubscriber.
   */
  public static MyRewardPresenter newMyRewardPresenter(
      MyRewardContract.Model model, MyRewardContract.View rootView) {
    return new MyRewardPresenter(model, rootView);
  }
}
