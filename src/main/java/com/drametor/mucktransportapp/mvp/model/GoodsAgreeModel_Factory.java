/*
 * Builds GoodsAgreeModel instances from three providers. get() constructs a new model from the
 * repository-manager provider, then sets mGson and mApplication through
 * GoodsAgreeModel_MembersInjector's static setters. create wraps the providers, and
 * newGoodsAgreeModel builds a model using the constructor only.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsAgreeModel_Factory implements Factory<GoodsAgreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsAgreeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsAgreeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsAgreeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because field injection needs an existing instance. Every call to
    // get() repeats this, so each call returns a distinct model.
    GoodsAgreeModel instance = new GoodsAgreeModel(repositoryManagerProvider.get());
    GoodsAgreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both injected fields are set before the instance is returned, so a model obtained through
    // get() never has them null.
    GoodsAgreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsAgreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsAgreeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the caller must set mGson and mApplication if it needs them.
   */
  public static GoodsAgreeModel newGoodsAgreeModel(IRepositoryManager repositoryManager) {
    return new GoodsAgreeModel(repositoryManager);
  }
}
