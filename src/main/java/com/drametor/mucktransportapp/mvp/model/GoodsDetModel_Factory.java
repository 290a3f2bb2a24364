/*
 * Builds GoodsDetModel instances from three providers. get() constructs a new model from the
 * repository manager, then sets mGson and mApplication through GoodsDetModel_MembersInjector's
 * static setters. create wraps the providers, and newGoodsDetModel builds a model from the
 * constructor alone.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetModel_Factory implements Factory<GoodsDetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsDetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsDetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before field injection. Each get() produces a distinct model and
    // calls every provider once.
    GoodsDetModel instance = new GoodsDetModel(repositoryManagerProvider.get());
    GoodsDetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are set before return, so a model obtained through get() starts with Gson and
    // Application present.
    GoodsDetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsDetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so mGson and mApplication stay null unless the caller assigns
   * them.
   */
  public static GoodsDetModel newGoodsDetModel(IRepositoryManager repositoryManager) {
    return new GoodsDetModel(repositoryManager);
  }
}
