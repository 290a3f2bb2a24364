/*
 * Builds ArrivePresenter objects for the Dagger graph. It holds a Provider for the constructor's
 * model and view and one for each of the four injected fields. get() calls the static
 * provideInstance, which constructs the presenter first and then sets the fields through
 * ArrivePresenter_MembersInjector, because field injection needs an existing object. create wraps
 * the providers in a factory, and newArrivePresenter builds a presenter whose injected fields stay
 * unset.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.ArriveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArrivePresenter_Factory implements Factory<ArrivePresenter> {
  /**
   * One Provider per dependency; each is asked once per presenter built, so the providers' own
   * scoping decides whether the values are shared.
   */
  private final Provider<ArriveContract.Model> modelProvider;
  private final Provider<ArriveContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ArrivePresenter_Factory(
      Provider<ArriveContract.Model> modelProvider,
      Provider<ArriveContract.View> rootViewProvider,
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
  public ArrivePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ArrivePresenter provideInstance(
      Provider<ArriveContract.Model> modelProvider,
      Provider<ArriveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor dependencies come first, then the four fields in a fixed order. Until those four
    // calls finish, the presenter's framework fields are still null.
    ArrivePresenter instance =
        new ArrivePresenter(modelProvider.get(), rootViewProvider.get());
    ArrivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ArrivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ArrivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ArrivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static ArrivePresenter_Factory create(
      Provider<ArriveContract.Model> modelProvider,
      Provider<ArriveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ArrivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler and the other three fields stay null until set
   * separately.
   */
  public static ArrivePresenter newArrivePresenter(
      ArriveContract.Model model, ArriveContract.View rootView) {
    return new ArrivePresenter(model, rootView);
  }
}
