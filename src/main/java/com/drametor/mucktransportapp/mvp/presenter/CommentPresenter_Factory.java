/*
 * Builds CommentPresenter instances for Dagger. get takes the model and view from their providers,
 * runs the constructor, and only then fills the four injected fields through
 * CommentPresenter_MembersInjector's static methods. Every get call fetches from all six providers
 * again, so the resulting presenter shares objects only where the bindings themselves are scoped.
 * create packs the providers into a factory; newCommentPresenter builds a presenter without field
 * injection.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.CommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  /**
   * The first two providers supply constructor arguments; the remaining four supply the fields set
   * after construction.
   */
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommentPresenter_Factory(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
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
  public CommentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so components can use it without holding a factory. Providers are asked in the order
   * model, view, error handler, application, image loader, app manager.
   */
  public static CommentPresenter provideInstance(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    CommentPresenter instance =
        new CommentPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are injected only after the constructor returns, so they cannot be used inside the
    // constructor.
    CommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CommentPresenter_Factory create(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor and leaves the four injected fields null. The caller must inject
   * them before comment is used, since it passes mErrorHandler on.
   */
  public static CommentPresenter newCommentPresenter(CommentContract.Model model,
      CommentContract.View rootView) {
    return new CommentPresenter(model, rootView);
  }
}
