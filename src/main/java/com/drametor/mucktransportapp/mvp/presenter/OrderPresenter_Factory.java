/*
 * Builds OrderPresenter instances for Dagger. It holds one Provider per dependency, and each get()
 * creates a new presenter from the model and view providers, then fills the four field
 * dependencies through OrderPresenter_MembersInjector's static setters. The static create method
 * only wraps the providers in a factory. newOrderPresenter calls the bare constructor and leaves
 * every injected field unset.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is cached here: every get() returns a fresh presenter, so any reuse of an instance has
 * to come from whoever holds this factory.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * The providers are stored unresolved; none of them is called until a presenter is built.
   */
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderPresenter_Factory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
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
   * Delegates to the static provideInstance, so the same build steps can run without a factory
   * instance.
   */
  @Override
  public OrderPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static OrderPresenter provideInstance(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must come first, because fields can only be set on an existing object. The
    // four field injections then follow in declaration order, and each resolves its provider
    // exactly once per build.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), rootViewProvider.get());
    OrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved yet.
   */
  public static OrderPresenter_Factory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler and the other fields stay null until a members
   * injector runs on the result.
   */
  public static OrderPresenter newOrderPresenter(
      OrderContract.Model model, OrderContract.View rootView) {
    return new OrderPresenter(model, rootView);
  }
}
