/*
 * Builds JsonPresenter instances for the dependency graph. get delegates to provideInstance, which
 * constructs the presenter from the model and view providers. It then sets the presenter's four
 * injected fields through the static setters of JsonPresenter_MembersInjector, so the instance is
 * complete before it is returned. Each get call asks every provider for a value and creates a new
 * presenter. newJsonPresenter only runs the constructor and leaves the injected fields unset.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.JsonContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JsonPresenter_Factory implements Factory<JsonPresenter> {
  /**
   * Providers are held rather than values, so each presenter receives its dependencies at the
   * moment it is built.
   */
  private final Provider<JsonContract.Model> modelProvider;

  private final Provider<JsonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JsonPresenter_Factory(Provider<JsonContract.Model> modelProvider,
      Provider<JsonContract.View> rootViewProvider,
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
   * Each call builds and returns a separate presenter.
   */
  @Override
  public JsonPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Order matters: constructor arguments are resolved first and the field setters run after; until
   * they do, the error handler the network calls rely on is null.
   */
  public static JsonPresenter provideInstance(Provider<JsonContract.Model> modelProvider,
      Provider<JsonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    JsonPresenter instance =
        new JsonPresenter(modelProvider.get(), rootViewProvider.get());
    JsonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JsonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JsonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    JsonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static JsonPresenter_Factory create(Provider<JsonContract.Model> modelProvider,
      Provider<JsonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new JsonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only, so the caller must still set the four injected fields before
   * calling any network method.
   */
  public static JsonPresenter newJsonPresenter(JsonContract.Model model,
      JsonContract.View rootView) {
    return new JsonPresenter(model, rootView);
  }
}
