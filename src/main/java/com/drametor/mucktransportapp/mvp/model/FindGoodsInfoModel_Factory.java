/*
 * Builds FindGoodsInfoModel objects for Dagger. get delegates to provideInstance, which constructs
 * the model with the repository manager and then fills its Gson and Application fields through
 * FindGoodsInfoModel_MembersInjector. create only holds on to the three providers.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindGoodsInfoModel_Factory implements Factory<FindGoodsInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindGoodsInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindGoodsInfoModel get() {
    // Every call returns a newly constructed model and pulls from all three providers again; no
    // instance is kept here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindGoodsInfoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor runs first and field injection second. Until the next two lines, mGson and
    // mApplication are still null.
    FindGoodsInfoModel instance = new FindGoodsInfoModel(repositoryManagerProvider.get());
    FindGoodsInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindGoodsInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindGoodsInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindGoodsInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * else sets them.
   */
  public static FindGoodsInfoModel newFindGoodsInfoModel(IRepositoryManager repositoryManager) {
    return new FindGoodsInfoModel(repositoryManager);
  }
}
