/*
 * Creates CargoPresenter instances for dependency injection. It keeps one provider for each
 * constructor argument and for each injected field. On every get() it asks each provider for a
 * value, builds a new presenter from the model and view, then sets the four remaining fields
 * through CargoPresenter_MembersInjector. create() only wraps the providers, so no presenter
 * exists until get() is called. newCargoPresenter skips field injection.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.CargoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CargoPresenter_Factory implements Factory<CargoPresenter> {
  private final Provider<CargoContract.Model> modelProvider;

  private final Provider<CargoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CargoPresenter_Factory(
      Provider<CargoContract.Model> modelProvider,
      Provider<CargoContract.View> rootViewProvider,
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
   * Each call builds a new presenter; this factory does not cache one.
   */
  @Override
  public CargoPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CargoPresenter provideInstance(
      Provider<CargoContract.Model> modelProvider,
      Provider<CargoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first because field injection needs an existing instance. The four
    // fields are then set in a fixed order, each from its provider's get().
    CargoPresenter instance =
        new CargoPresenter(modelProvider.get(), rootViewProvider.get());
    CargoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CargoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CargoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CargoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried here.
   */
  public static CargoPresenter_Factory create(
      Provider<CargoContract.Model> modelProvider,
      Provider<CargoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CargoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone, so its four injected fields stay null
   * until something injects them.
   */
  public static CargoPresenter newCargoPresenter(
      CargoContract.Model model, CargoContract.View rootView) {
    return new CargoPresenter(model, rootView);
  }
}
