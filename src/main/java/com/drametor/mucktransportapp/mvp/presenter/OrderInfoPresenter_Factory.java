/*
 * Builds OrderInfoPresenter for Dagger from six Providers. Each get() creates a new presenter from
 * the model and view, then fills its four field dependencies through the static setters of
 * OrderInfoPresenter_MembersInjector in a fixed order. create wraps the providers into a factory,
 * while newOrderInfoPresenter builds a presenter from the constructor arguments alone.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.OrderInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
  private final Provider<OrderInfoContract.Model> modelProvider;

  private final Provider<OrderInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderInfoPresenter_Factory(Provider<OrderInfoContract.Model> modelProvider,
      Provider<OrderInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Nothing is cached: every call runs provideInstance, so any single-instance scope has to come
   * from the component that wraps this factory.
   */
  @Override
  public OrderInfoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static OrderInfoPresenter provideInstance(
      Provider<OrderInfoContract.Model> modelProvider,
      Provider<OrderInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because the setters need an instance. The four fields stay
    // null until the next lines assign them.
    OrderInfoPresenter instance = new OrderInfoPresenter(modelProvider.get(), rootViewProvider.get());
    OrderInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No dependency is fetched until get() is called.
   */
  public static OrderInfoPresenter_Factory create(
      Provider<OrderInfoContract.Model> modelProvider,
      Provider<OrderInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four injected fields stay null unless they are set afterwards.
   */
  public static OrderInfoPresenter newOrderInfoPresenter(OrderInfoContract.Model model,
      OrderInfoContract.View rootView) {
    return new OrderInfoPresenter(model, rootView);
  }
}
