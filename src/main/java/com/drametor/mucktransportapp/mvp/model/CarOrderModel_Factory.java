/*
 * Creates CarOrderModel objects: get calls the constructor with the repository manager, then sets
 * the Gson and Application fields through CarOrderModel_MembersInjector's static setters. The
 * providers are captured once at construction; create wraps the constructor, and newCarOrderModel
 * skips field injection entirely.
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
public final class CarOrderModel_Factory implements Factory<CarOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The two setters run after the constructor, so the fields are null during construction.
    CarOrderModel instance = new CarOrderModel(repositoryManagerProvider.get());
    CarOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only, so the returned model has a null mGson and mApplication until
  // something injects them.
  public static CarOrderModel newCarOrderModel(IRepositoryManager repositoryManager) {
    return new CarOrderModel(repositoryManager);
  }
}
