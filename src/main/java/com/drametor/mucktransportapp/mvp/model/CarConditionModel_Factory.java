/*
 * Produces CarConditionModel instances for Dagger. get() hands its three providers to the static
 * provideInstance, which builds a new model on every call: it constructs the model with the
 * repository manager, then assigns Gson and Application through CarConditionModel_MembersInjector.
 * Nothing is cached, so two get() calls return two separate models.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarConditionModel_Factory implements Factory<CarConditionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarConditionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarConditionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarConditionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before the setters can write its fields, so the constructor runs with
    // mGson and mApplication unset.
    CarConditionModel instance = new CarConditionModel(repositoryManagerProvider.get());
    CarConditionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarConditionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarConditionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarConditionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call with no field injection. A model made here lacks mGson and mApplication
   * until CarConditionModel_MembersInjector is applied.
   */
  public static CarConditionModel newCarConditionModel(IRepositoryManager repositoryManager) {
    return new CarConditionModel(repositoryManager);
  }
}
