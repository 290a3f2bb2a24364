/*
 * Produces MallOrderModel objects for Dagger. It first calls the constructor with a repository
 * manager, then uses the static setters of MallOrderModel_MembersInjector to set mGson and
 * mApplication, and get() and provideInstance both follow this path. create packages the three
 * providers into a new factory, and newMallOrderModel calls only the constructor. No instance is
 * kept here, so every get() yields a fresh model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MallOrderModel_Factory implements Factory<MallOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Each provider is read once, and the object is built before the setters run because they write
  // into it.
  public static MallOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MallOrderModel instance = new MallOrderModel(repositoryManagerProvider.get());
    MallOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The result has no mGson or mApplication until a members injector supplies them.
  public static MallOrderModel newMallOrderModel(IRepositoryManager repositoryManager) {
    return new MallOrderModel(repositoryManager);
  }
}
