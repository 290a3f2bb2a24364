/*
 * Creates CarDriveInfoModel objects for Dagger. get passes its three providers to provideInstance,
 * which builds the model with the repository manager and then writes mGson and mApplication
 * through CarDriveInfoModel_MembersInjector. Every call builds a new model and asks each provider
 * again; keeping one model per activity is up to whatever wraps this factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDriveInfoModel_Factory implements Factory<CarDriveInfoModel> {
  /**
   * Providers rather than values are kept, so nothing is resolved until get or provideInstance
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDriveInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarDriveInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarDriveInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection runs first; the two fields stay null until the injector calls below,
    // so the constructor cannot use them.
    CarDriveInfoModel instance = new CarDriveInfoModel(repositoryManagerProvider.get());
    CarDriveInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarDriveInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarDriveInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarDriveInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the repository manager only, with mGson and mApplication left null.
   */
  public static CarDriveInfoModel newCarDriveInfoModel(IRepositoryManager repositoryManager) {
    return new CarDriveInfoModel(repositoryManager);
  }
}
