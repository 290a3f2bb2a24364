/*
 * Builds DriverModel instances for Dagger. The repository manager goes in through the constructor,
 * then Gson and Application are set on the fields by the static setters of
 * DriverModel_MembersInjector. The three providers are stored once and asked again on every get(),
 * so each call returns a new model with all of its dependencies filled in.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverModel_Factory implements Factory<DriverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriverModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DriverModel get() {
    // Delegates to provideInstance, so per-call creation and the static path build the model in
    // the same order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DriverModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to come first: the field setters need an existing instance, and the
    // constructor is what hands the repository manager to BaseModel for the service lookups.
    DriverModel instance = new DriverModel(repositoryManagerProvider.get());
    DriverModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DriverModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DriverModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DriverModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with only the repository manager. mGson and mApplication stay null until
   * members are injected separately.
   */
  public static DriverModel newDriverModel(IRepositoryManager repositoryManager) {
    return new DriverModel(repositoryManager);
  }
}
