/*
 * Builds CarLocationModel instances for Dagger. get hands the three stored providers to
 * provideInstance, which constructs the model from the repository manager and then sets mGson and
 * mApplication through CarLocationModel_MembersInjector. Each get builds a new model and queries
 * each provider again.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarLocationModel_Factory implements Factory<CarLocationModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get or provideInstance
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarLocationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarLocationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, fields second; mGson and mApplication are null until the two calls below.
    CarLocationModel instance = new CarLocationModel(repositoryManagerProvider.get());
    CarLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarLocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model from the repository manager alone; its injected fields stay null.
   */
  public static CarLocationModel newCarLocationModel(IRepositoryManager repositoryManager) {
    return new CarLocationModel(repositoryManager);
  }
}
