/*
 * Creates PostSupplierPresenter objects for Dagger from six Providers. get() delegates to
 * provideInstance, which builds the presenter from the model and view providers. It then assigns
 * the error handler, application, image loader and app manager through
 * PostSupplierPresenter_MembersInjector's static setters. create only captures the providers, and
 * newPostSupplierPresenter builds an instance with no field injection. The fields are written
 * after the constructor runs, and the constructor only calls super and allocates its row lists, so
 * it never reads them.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.PostSupplierContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostSupplierPresenter_Factory implements Factory<PostSupplierPresenter> {
  /**
   * The model and view providers serve the constructor; the remaining four serve field injection.
   */
  private final Provider<PostSupplierContract.Model> modelProvider;

  private final Provider<PostSupplierContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PostSupplierPresenter_Factory(
      Provider<PostSupplierContract.Model> modelProvider,
      Provider<PostSupplierContract.View> rootViewProvider,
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
   * Every call resolves all six providers again: a provider that returns a new object each time
   * gives each presenter its own dependency, while a caching provider shares it.
   */
  @Override
  public PostSupplierPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PostSupplierPresenter provideInstance(
      Provider<PostSupplierContract.Model> modelProvider,
      Provider<PostSupplierContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Until the four inject calls below finish, the presenter's injected fields are null, and
    // calling unit, publishTask or getJurisdiction before then would hand a null error handler to
    // ResultSubscriber.
    PostSupplierPresenter instance =
        new PostSupplierPresenter(modelProvider.get(), rootViewProvider.get());
    PostSupplierPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PostSupplierPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PostSupplierPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PostSupplierPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without resolving any of them.
   */
  public static PostSupplierPresenter_Factory create(
      Provider<PostSupplierContract.Model> modelProvider,
      Provider<PostSupplierContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PostSupplierPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null; the caller must fill them, for instance with the
   * MembersInjector setters, before any request is made.
   */
  public static PostSupplierPresenter newPostSupplierPresenter(PostSupplierContract.Model model,
      PostSupplierContract.View rootView) {
    return new PostSupplierPresenter(model, rootView);
  }
}
