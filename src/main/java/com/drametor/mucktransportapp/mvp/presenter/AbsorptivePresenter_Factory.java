/*
 * Builds AbsorptivePresenter instances for Dagger. get() resolves the model and view providers for
 * the constructor. It then fills the four framework fields through
 * AbsorptivePresenter_MembersInjector's static setters, so a presenter returned from get() is
 * fully populated. Each get() call resolves every provider again and constructs a new presenter;
 * this class does no caching. The static helpers build an instance from providers given directly,
 * or call the bare constructor with no field injection.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbsorptivePresenter_Factory implements Factory<AbsorptivePresenter> {
  private final Provider<AbsorptiveContract.Model> modelProvider;

  private final Provider<AbsorptiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AbsorptivePresenter_Factory(Provider<AbsorptiveContract.Model> modelProvider,
      Provider<AbsorptiveContract.View> rootViewProvider,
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
  public AbsorptivePresenter get() {
    // Delegates to provideInstance with the stored providers, so get() and the static path build
    // the presenter the same way.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AbsorptivePresenter provideInstance(
      Provider<AbsorptiveContract.Model> modelProvider,
      Provider<AbsorptiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor arguments are resolved first, and the field setters run only once the object
    // exists. The constructor therefore cannot rely on the four injected fields.
    AbsorptivePresenter instance =
        new AbsorptivePresenter(modelProvider.get(), rootViewProvider.get());
    AbsorptivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AbsorptivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AbsorptivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AbsorptivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all six providers have each been asked once, in the order model, view, error
    // handler, Application, image loader, app manager.
    return instance;
  }

  public static AbsorptivePresenter_Factory create(
      Provider<AbsorptiveContract.Model> modelProvider,
      Provider<AbsorptiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AbsorptivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null until a members injector or the
   * setters fill them.
   */
  public static AbsorptivePresenter newAbsorptivePresenter(AbsorptiveContract.Model model,
      AbsorptiveContract.View rootView) {
    return new AbsorptivePresenter(model, rootView);
  }
}
