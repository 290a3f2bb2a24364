/*
 * Creates KnowModel objects by passing the repository manager to the constructor and then writing
 * Gson and Application into its fields. Each get() returns a new object built from the providers'
 * current values.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowModel_Factory implements Factory<KnowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers for later; no dependency is requested here.
   */
  public KnowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KnowModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static KnowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Must run before the field setters, which need an instance; both fields stay null until the
    // next two lines.
    KnowModel instance = new KnowModel(repositoryManagerProvider.get());
    KnowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KnowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no model exists until get() is called.
   */
  public static KnowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KnowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model's Gson and Application remain null.
   */
  public static KnowModel newKnowModel(IRepositoryManager repositoryManager) {
    return new KnowModel(repositoryManager);
  }
}
