/*
 * Creates UsedCarModel instances for Dagger. get passes the stored repository manager, Gson and
 * Application providers to provideInstance. That method constructs the model and then sets its two
 * injected fields through UsedCarModel_MembersInjector. Nothing is cached, so every call returns a
 * new model with fresh provider values. create builds the factory from the three providers.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedCarModel_Factory implements Factory<UsedCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UsedCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UsedCarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UsedCarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be set, so the constructor runs first.
    UsedCarModel instance = new UsedCarModel(repositoryManagerProvider.get());
    UsedCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UsedCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UsedCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UsedCarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until they are
   * set.
   */
  public static UsedCarModel newUsedCarModel(IRepositoryManager repositoryManager) {
    return new UsedCarModel(repositoryManager);
  }
}
