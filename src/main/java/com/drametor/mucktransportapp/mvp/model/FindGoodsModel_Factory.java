/*
 * Builds FindGoodsModel objects for Dagger. get delegates to provideInstance, which constructs the
 * model with the repository manager and then sets its Gson and Application fields via
 * FindGoodsModel_MembersInjector. create only stores the three providers.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindGoodsModel_Factory implements Factory<FindGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindGoodsModel get() {
    // Nothing is cached here, so each get yields a new FindGoodsModel and reads every provider
    // again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindGoodsModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction happens before field injection. Until the next two calls run, mGson and
    // mApplication are still null.
    FindGoodsModel instance = new FindGoodsModel(repositoryManagerProvider.get());
    FindGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the model's mGson and mApplication remain null unless injected
   * separately.
   */
  public static FindGoodsModel newFindGoodsModel(IRepositoryManager repositoryManager) {
    return new FindGoodsModel(repositoryManager);
  }
}
