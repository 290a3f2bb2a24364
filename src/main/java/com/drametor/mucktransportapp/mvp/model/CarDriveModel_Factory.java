/*
 * Supplies CarDriveModel instances to Dagger. get delegates to provideInstance, which constructs
 * the model from the repository manager provider and then injects the Gson and Application through
 * CarDriveModel_MembersInjector's static setters. A fresh model is built and each provider queried
 * on every get call.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not values, so nothing is resolved until get or provideInstance runs.
 */
public final class CarDriveModel_Factory implements Factory<CarDriveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDriveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarDriveModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarDriveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are set after construction, so the constructor cannot rely on mGson or mApplication.
    CarDriveModel instance = new CarDriveModel(repositoryManagerProvider.get());
    CarDriveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarDriveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarDriveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarDriveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model with no field injection; mGson and mApplication remain null.
   */
  public static CarDriveModel newCarDriveModel(IRepositoryManager repositoryManager) {
    return new CarDriveModel(repositoryManager);
  }
}
