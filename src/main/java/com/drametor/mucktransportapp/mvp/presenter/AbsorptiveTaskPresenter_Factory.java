/*
 * Builds AbsorptiveTaskPresenter instances from six providers. The model and view go to the
 * constructor, then the error handler, application, image loader and app manager are written into
 * the presenter's fields. Every get call fetches each provider once and returns a new presenter,
 * so any scoping has to come from whatever holds this factory.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveTaskContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbsorptiveTaskPresenter_Factory implements Factory<AbsorptiveTaskPresenter> {
  private final Provider<AbsorptiveTaskContract.Model> modelProvider;

  private final Provider<AbsorptiveTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AbsorptiveTaskPresenter_Factory(Provider<AbsorptiveTaskContract.Model> modelProvider,
      Provider<AbsorptiveTaskContract.View> rootViewProvider,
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
   * Nothing is cached here: each call builds and fully injects a fresh presenter.
   */
  @Override
  public AbsorptiveTaskPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor runs before any field is set, and the four fields are then written through the
   * members injector's static setters in the same order injectMembers uses.
   */
  public static AbsorptiveTaskPresenter provideInstance(
      Provider<AbsorptiveTaskContract.Model> modelProvider,
      Provider<AbsorptiveTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    AbsorptiveTaskPresenter instance = new AbsorptiveTaskPresenter(modelProvider.get(), rootViewProvider.get());
    AbsorptiveTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AbsorptiveTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AbsorptiveTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AbsorptiveTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static AbsorptiveTaskPresenter_Factory create(
      Provider<AbsorptiveTaskContract.Model> modelProvider,
      Provider<AbsorptiveTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AbsorptiveTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone, so its four injected fields stay null
   * until something injects them.
   */
  public static AbsorptiveTaskPresenter newAbsorptiveTaskPresenter(AbsorptiveTaskContract.Model model,
      AbsorptiveTaskContract.View rootView) {
    return new AbsorptiveTaskPresenter(model, rootView);
  }
}
