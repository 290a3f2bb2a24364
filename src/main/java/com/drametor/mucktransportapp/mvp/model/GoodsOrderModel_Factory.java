/*
 * Builds GoodsOrderModel instances for the dependency graph. The repository manager goes to the
 * constructor, then the members injector's static setters fill Gson and Application. Each get()
 * draws fresh values from the three providers and returns a new model, so any sharing of instances
 * comes from the providers or from scoping elsewhere. create wraps the providers, while
 * newGoodsOrderModel only runs the constructor.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsOrderModel_Factory implements Factory<GoodsOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set; until the two inject calls below run,
    // mGson and mApplication are null.
    GoodsOrderModel instance = new GoodsOrderModel(repositoryManagerProvider.get());
    GoodsOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so both injected fields stay null unless the caller injects
   * them afterwards.
   */
  public static GoodsOrderModel newGoodsOrderModel(IRepositoryManager repositoryManager) {
    return new GoodsOrderModel(repositoryManager);
  }
}
