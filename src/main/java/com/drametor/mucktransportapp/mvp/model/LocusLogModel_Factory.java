/*
 * Creates LocusLogModel objects by constructing them with the repository manager and then filling
 * Gson and Application into the fields. get() builds a new object on each call from the providers'
 * current values.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocusLogModel_Factory implements Factory<LocusLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds on to the providers without resolving any of them.
   */
  public LocusLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocusLogModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocusLogModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to precede the field setters, which need an instance; both fields are null
    // until the next two lines.
    LocusLogModel instance = new LocusLogModel(repositoryManagerProvider.get());
    LocusLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocusLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a factory; no model is built until get() is called.
   */
  public static LocusLogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocusLogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager alone, so Gson and Application stay null.
   */
  public static LocusLogModel newLocusLogModel(IRepositoryManager repositoryManager) {
    return new LocusLogModel(repositoryManager);
  }
}
