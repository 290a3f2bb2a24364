/*
 * Builds GoodsModel instances from three providers. get() constructs a new model from the
 * repository manager, then writes mGson and mApplication through GoodsModel_MembersInjector.
 * create wraps the providers, and newGoodsModel builds a model from its constructor only.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsModel_Factory implements Factory<GoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection because the setters need an instance. Every get() call
    // builds a new one.
    GoodsModel instance = new GoodsModel(repositoryManagerProvider.get());
    GoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both injected fields are set before return, so a model from get() is not left with null Gson
    // or Application.
    GoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is not run here, so mGson and mApplication remain null.
   */
  public static GoodsModel newGoodsModel(IRepositoryManager repositoryManager) {
    return new GoodsModel(repositoryManager);
  }
}
