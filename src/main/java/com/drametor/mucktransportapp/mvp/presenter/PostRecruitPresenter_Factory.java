/*
 * Builds PostRecruitPresenter objects for Dagger from six Providers. Each get() call goes through
 * provideInstance, which constructs the presenter from the model and view and then writes the four
 * remaining dependencies into its fields through PostRecruitPresenter_MembersInjector's static
 * setters. create only captures the providers. newPostRecruitPresenter constructs without any
 * field injection. Constructor arguments are always resolved before field values, so the
 * presenter's constructor cannot see the injected fields.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.PostRecruitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostRecruitPresenter_Factory implements Factory<PostRecruitPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection only.
   */
  private final Provider<PostRecruitContract.Model> modelProvider;

  private final Provider<PostRecruitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PostRecruitPresenter_Factory(
      Provider<PostRecruitContract.Model> modelProvider,
      Provider<PostRecruitContract.View> rootViewProvider,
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
   * Each call resolves every provider again, so unless those providers cache, every call returns a
   * distinct presenter with freshly fetched dependencies.
   */
  @Override
  public PostRecruitPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PostRecruitPresenter provideInstance(
      Provider<PostRecruitContract.Model> modelProvider,
      Provider<PostRecruitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Fields are set only after the constructor returns, so until the four inject calls below run,
    // mErrorHandler, mApplication, mImageLoader and mAppManager on the new instance are still
    // null.
    PostRecruitPresenter instance =
        new PostRecruitPresenter(modelProvider.get(), rootViewProvider.get());
    PostRecruitPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PostRecruitPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PostRecruitPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PostRecruitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static PostRecruitPresenter_Factory create(
      Provider<PostRecruitContract.Model> modelProvider,
      Provider<PostRecruitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PostRecruitPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection, so the caller must set the four injected fields
   * itself, for example through the MembersInjector's static setters, before the presenter uses
   * them.
   */
  public static PostRecruitPresenter newPostRecruitPresenter(PostRecruitContract.Model model,
      PostRecruitContract.View rootView) {
    return new PostRecruitPresenter(model, rootView);
  }
}
