/*
 * Builds PostNeedPresenter instances for Dagger: first constructor injection with the model and
 * view, then field injection of the error handler, Application, image loader and app manager.
 * get() delegates to the static provideInstance, which calls each provider's get() once per
 * presenter and uses PostNeedPresenter_MembersInjector's static setters, so all fields are set
 * before the instance is returned. newPostNeedPresenter uses the constructor alone and leaves the
 * four injected fields null.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.PostNeedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostNeedPresenter_Factory implements Factory<PostNeedPresenter> {
  private final Provider<PostNeedContract.Model> modelProvider;

  private final Provider<PostNeedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public PostNeedPresenter_Factory(Provider<PostNeedContract.Model> modelProvider,
      Provider<PostNeedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PostNeedPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PostNeedPresenter provideInstance(
      Provider<PostNeedContract.Model> modelProvider,
      Provider<PostNeedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view are resolved first because the constructor needs them; the field setters then
    // run on the built object, in the same order as injectMembers.
    PostNeedPresenter instance = new PostNeedPresenter(modelProvider.get(), rootViewProvider.get());
    PostNeedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PostNeedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PostNeedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PostNeedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static PostNeedPresenter_Factory create(Provider<PostNeedContract.Model> modelProvider,
      Provider<PostNeedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PostNeedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler and the other fields stay null; calling unit() or
   * publishTask on such an instance hands a null error handler to ResultSubscriber.
   */
  public static PostNeedPresenter newPostNeedPresenter(PostNeedContract.Model model,
      PostNeedContract.View rootView) {
    return new PostNeedPresenter(model, rootView);
  }
}
