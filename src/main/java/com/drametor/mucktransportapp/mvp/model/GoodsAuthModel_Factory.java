/*
 * Builds GoodsAuthModel instances from three providers. get() passes the repository manager to the
 * GoodsAuthModel constructor, then sets mGson and mApplication through
 * GoodsAuthModel_MembersInjector and returns the model. create wraps the providers, and
 * newGoodsAuthModel calls the constructor without injecting fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsAuthModel_Factory implements Factory<GoodsAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsAuthModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsAuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be written. Each get() call draws a fresh
    // repository manager value from its provider and builds a new model.
    GoodsAuthModel instance = new GoodsAuthModel(repositoryManagerProvider.get());
    GoodsAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are assigned before return, so a model from get() has Gson and Application
    // already set.
    GoodsAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsAuthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication keep their default null values.
   */
  public static GoodsAuthModel newGoodsAuthModel(IRepositoryManager repositoryManager) {
    return new GoodsAuthModel(repositoryManager);
  }
}
