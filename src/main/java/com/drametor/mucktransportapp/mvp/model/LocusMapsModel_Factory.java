/*
 * Builds LocusMapsModel instances for Dagger from three providers that are stored once at
 * creation. get constructs the model with the repository manager and then uses the members
 * injector to set the Gson and Application fields. No instance is cached here, so every get call
 * returns a new object.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocusMapsModel_Factory implements Factory<LocusMapsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusMapsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocusMapsModel get() {
    // Shares one construction path with the static provideInstance, so both always apply the same
    // field injection.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocusMapsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes through the constructor because BaseModel needs it before any
    // field is written.
    LocusMapsModel instance = new LocusMapsModel(repositoryManagerProvider.get());
    LocusMapsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocusMapsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocusMapsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocusMapsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has null mGson and mApplication until
   * they are injected separately.
   */
  public static LocusMapsModel newLocusMapsModel(IRepositoryManager repositoryManager) {
    return new LocusMapsModel(repositoryManager);
  }
}
