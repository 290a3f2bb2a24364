/*
 * Makes LocationLogModel objects by constructing them with the repository manager and then setting
 * Gson and Application on the fields. get() builds a new object each time from what the providers
 * return at that moment.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLogModel_Factory implements Factory<LocationLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the three providers and resolves none of them yet.
   */
  public LocationLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationLogModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocationLogModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before its fields can be set, so construction comes first; both
    // fields are null until the next two lines.
    LocationLogModel instance = new LocationLogModel(repositoryManagerProvider.get());
    LocationLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Builds a factory around the providers; models are only produced later by get().
   */
  public static LocationLogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationLogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without setting any fields, so Gson and Application remain null.
   */
  public static LocationLogModel newLocationLogModel(IRepositoryManager repositoryManager) {
    return new LocationLogModel(repositoryManager);
  }
}
