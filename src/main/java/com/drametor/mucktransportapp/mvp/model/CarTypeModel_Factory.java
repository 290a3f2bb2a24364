/*
 * Supplies CarTypeModel instances: get runs the constructor with the repository manager, then sets
 * mGson and mApplication through CarTypeModel_MembersInjector's static setters. The three
 * providers are set once when the factory is made, and newCarTypeModel builds a model without the
 * field step.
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
public final class CarTypeModel_Factory implements Factory<CarTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarTypeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarTypeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so the constructor cannot rely on mGson or
    // mApplication being set.
    CarTypeModel instance = new CarTypeModel(repositoryManagerProvider.get());
    CarTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only; both injected fields remain null on the returned model.
  public static CarTypeModel newCarTypeModel(IRepositoryManager repositoryManager) {
    return new CarTypeModel(repositoryManager);
  }
}
