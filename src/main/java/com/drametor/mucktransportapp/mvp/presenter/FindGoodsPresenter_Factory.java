/*
 * Builds FindGoodsPresenter instances for Dagger from six providers. get() constructs a presenter
 * from the model and view providers, then fills its four field dependencies through
 * FindGoodsPresenter_MembersInjector. create() wraps the providers in a factory.
 * newFindGoodsPresenter returns a bare presenter whose injected fields stay null until something
 * injects them.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.FindGoodsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindGoodsPresenter_Factory implements Factory<FindGoodsPresenter> {
  private final Provider<FindGoodsContract.Model> modelProvider;

  private final Provider<FindGoodsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FindGoodsPresenter_Factory(Provider<FindGoodsContract.Model> modelProvider,
      Provider<FindGoodsContract.View> rootViewProvider,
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
  public FindGoodsPresenter get() {
    // Every get() asks all six providers again. Whether presenters or their dependencies are
    // shared therefore depends on how those providers are scoped.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FindGoodsPresenter provideInstance(
      Provider<FindGoodsContract.Model> modelProvider,
      Provider<FindGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection comes first and field injection after, so the @Inject fields are still
    // null while the constructor runs.
    FindGoodsPresenter instance = new FindGoodsPresenter(modelProvider.get(), rootViewProvider.get());
    FindGoodsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FindGoodsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FindGoodsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FindGoodsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FindGoodsPresenter_Factory create(Provider<FindGoodsContract.Model> modelProvider,
      Provider<FindGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FindGoodsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection completely, so mErrorHandler is null unless the caller injects it, and
  // the network methods would then subscribe with a null handler.
  public static FindGoodsPresenter newFindGoodsPresenter(FindGoodsContract.Model model,
      FindGoodsContract.View rootView) {
    return new FindGoodsPresenter(model, rootView);
  }
}
