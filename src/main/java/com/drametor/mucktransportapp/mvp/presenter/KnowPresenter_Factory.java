/*
 * Builds KnowPresenter instances for the dependency graph. get delegates to provideInstance, which
 * constructs the presenter from the model and view providers. It then sets the four injected
 * fields through the static setters of KnowPresenter_MembersInjector, so the presenter is complete
 * when returned. Each get call asks every provider for a value and produces a new presenter.
 * newKnowPresenter only runs the constructor and leaves the fields unset.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.KnowContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KnowPresenter_Factory implements Factory<KnowPresenter> {
  /**
   * Providers are held rather than values, so dependencies are resolved when a presenter is built,
   * not when the factory is created.
   */
  private final Provider<KnowContract.Model> modelProvider;

  private final Provider<KnowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public KnowPresenter_Factory(Provider<KnowContract.Model> modelProvider,
      Provider<KnowContract.View> rootViewProvider,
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
  public KnowPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor arguments come first and the field setters follow; the error handler used by
   * getKnow is null until the first setter has run.
   */
  public static KnowPresenter provideInstance(Provider<KnowContract.Model> modelProvider,
      Provider<KnowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    KnowPresenter instance =
        new KnowPresenter(modelProvider.get(), rootViewProvider.get());
    KnowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KnowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KnowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KnowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is queried here.
   */
  public static KnowPresenter_Factory create(Provider<KnowContract.Model> modelProvider,
      Provider<KnowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KnowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only, so the caller must set the injected fields before getKnow is used.
   */
  public static KnowPresenter newKnowPresenter(KnowContract.Model model,
      KnowContract.View rootView) {
    return new KnowPresenter(model, rootView);
  }
}
