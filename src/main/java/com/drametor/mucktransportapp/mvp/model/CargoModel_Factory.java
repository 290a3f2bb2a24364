/*
 * Supplies CargoModel instances: get constructs one with the repository manager, then sets mGson
 * and mApplication through CargoModel_MembersInjector's static setters. The providers are fixed at
 * construction, create is the static way to build the factory, and newCargoModel skips field
 * injection.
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
public final class CargoModel_Factory implements Factory<CargoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CargoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CargoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CargoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters, so both injected fields are null inside it.
    CargoModel instance = new CargoModel(repositoryManagerProvider.get());
    CargoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CargoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CargoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CargoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, since only the constructor runs.
  public static CargoModel newCargoModel(IRepositoryManager repositoryManager) {
    return new CargoModel(repositoryManager);
  }
}
