/*
 * Builds LocusModel instances for Dagger. It keeps the repository manager, Gson and Application
 * providers captured at creation. Each get call constructs a new model from the repository manager
 * and then sets both injected fields through the members injector, so no instance is reused here.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocusModel_Factory implements Factory<LocusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocusModel get() {
    // Uses the static builder so that get and provideInstance cannot drift apart.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocusModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be injected, so construction has to stay
    // first.
    LocusModel instance = new LocusModel(repositoryManagerProvider.get());
    LocusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocusModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that has only its constructor dependency; mGson and mApplication remain null.
   */
  public static LocusModel newLocusModel(IRepositoryManager repositoryManager) {
    return new LocusModel(repositoryManager);
  }
}
