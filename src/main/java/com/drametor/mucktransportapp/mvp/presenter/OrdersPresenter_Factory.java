/*
 * Creates OrdersPresenter instances from six providers. Each get() builds a new presenter from the
 * model and view providers, then assigns the four field dependencies through
 * OrdersPresenter_MembersInjector's static setters. create only wraps the providers in a factory.
 * newOrdersPresenter calls the constructor alone and leaves the injected fields unset.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.OrdersContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no instance between calls, so two get() calls yield two separate presenters.
 */
public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  /**
   * Kept unresolved until a presenter is built; nothing is looked up when the factory is
   * constructed.
   */
  private final Provider<OrdersContract.Model> modelProvider;

  private final Provider<OrdersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrdersPresenter_Factory(
      Provider<OrdersContract.Model> modelProvider,
      Provider<OrdersContract.View> rootViewProvider,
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
   * Hands its stored providers to the static provideInstance, which does the actual build.
   */
  @Override
  public OrdersPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static OrdersPresenter provideInstance(
      Provider<OrdersContract.Model> modelProvider,
      Provider<OrdersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first so the field setters have an object to write to. Each of the four
    // providers is then resolved once, in the order the fields are declared.
    OrdersPresenter instance = new OrdersPresenter(modelProvider.get(), rootViewProvider.get());
    OrdersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrdersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrdersPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrdersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolving them waits until get().
   */
  public static OrdersPresenter_Factory create(
      Provider<OrdersContract.Model> modelProvider,
      Provider<OrdersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrdersPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here, so the error handler and the other fields remain null until a
   * members injector is applied.
   */
  public static OrdersPresenter newOrdersPresenter(
      OrdersContract.Model model, OrdersContract.View rootView) {
    return new OrdersPresenter(model, rootView);
  }
}
