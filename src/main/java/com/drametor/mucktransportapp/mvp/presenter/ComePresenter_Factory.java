/*
 * Builds ComePresenter instances for Dagger. get asks the model and view providers for the
 * constructor arguments, calls the constructor, then fills the four field-injected dependencies
 * through ComePresenter_MembersInjector's static methods. The constructor has to run first because
 * the fields belong to the new instance. Values are fetched from the providers on every get call.
 * create wraps the six providers into a factory, while newComePresenter only runs the constructor.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.ComeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComePresenter_Factory implements Factory<ComePresenter> {
  /**
   * The first two providers supply constructor arguments; the other four feed the injected fields.
   */
  private final Provider<ComeContract.Model> modelProvider;

  private final Provider<ComeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ComePresenter_Factory(Provider<ComeContract.Model> modelProvider,
      Provider<ComeContract.View> rootViewProvider,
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
  public ComePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so a component can build the presenter without a factory instance. Each call asks all
   * six providers in the order model, view, error handler, application, image loader, app manager.
   */
  public static ComePresenter provideInstance(Provider<ComeContract.Model> modelProvider,
      Provider<ComeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ComePresenter instance =
        new ComePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens after construction, so the constructor cannot use these four fields.
    ComePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ComePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ComePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ComePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ComePresenter_Factory create(Provider<ComeContract.Model> modelProvider,
      Provider<ComeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ComePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null, so callers must inject them before any presenter method
   * that uses mErrorHandler runs.
   */
  public static ComePresenter newComePresenter(ComeContract.Model model,
      ComeContract.View rootView) {
    return new ComePresenter(model, rootView);
  }
}
