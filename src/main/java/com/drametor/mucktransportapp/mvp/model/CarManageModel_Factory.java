/*
 * Creates CarManageModel objects for Dagger. get forwards the three providers to provideInstance,
 * which builds the model with the repository manager and then sets mGson and mApplication via
 * CarManageModel_MembersInjector. Every call yields a new model and asks each provider again.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarManageModel_Factory implements Factory<CarManageModel> {
  /**
   * Providers rather than values are kept, so nothing is resolved until get or provideInstance
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarManageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected after the constructor, so they are null while it runs.
    CarManageModel instance = new CarManageModel(repositoryManagerProvider.get());
    CarManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager only, leaving mGson and mApplication null.
   */
  public static CarManageModel newCarManageModel(IRepositoryManager repositoryManager) {
    return new CarManageModel(repositoryManager);
  }
}
