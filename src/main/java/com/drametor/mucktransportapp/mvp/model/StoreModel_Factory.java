/*
 * Builds StoreModel for Dagger. It passes the IRepositoryManager to the constructor and then sets
 * mGson and mApplication through StoreModel_MembersInjector's static helpers. Each get call pulls
 * fresh values from all three Providers, so any sharing of objects comes from how those Providers
 * are scoped. create wraps the Providers in a new factory, and newStoreModel makes a model with no
 * field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreModel_Factory implements Factory<StoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreModel get() {
    // Shares one construction routine with the static callers so the steps cannot drift apart.
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first: the field setters need an existing object to write into.
    StoreModel instance = new StoreModel(repositoryManagerProvider.get());
    StoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null Gson and Application fields until injectMembers or the setters
   * run.
   */
  public static StoreModel newStoreModel(IRepositoryManager repositoryManager) {
    return new StoreModel(repositoryManager);
  }
}
