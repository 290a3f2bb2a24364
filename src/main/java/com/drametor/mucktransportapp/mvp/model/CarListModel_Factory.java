/*
 * Produces CarListModel instances: provideInstance asks the repository manager provider for a
 * value, passes it to the constructor, then fills mGson and mApplication through
 * CarListModel_MembersInjector. get is a thin wrapper over provideInstance, and create only stores
 * the three providers, so no dependency is resolved until get is called.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarListModel_Factory implements Factory<CarListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection happens after the constructor returns, so both fields are null during
    // construction.
    CarListModel instance = new CarListModel(repositoryManagerProvider.get());
    CarListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, leaving both injected fields null.
   */
  public static CarListModel newCarListModel(IRepositoryManager repositoryManager) {
    return new CarListModel(repositoryManager);
  }
}
