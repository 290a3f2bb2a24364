/*
 * Builds PublishModel instances for the dependency graph from one provider per dependency. Each
 * get() constructs a new model with the repository manager, then sets mGson and mApplication
 * through PublishModel_MembersInjector. The factory keeps no instance of its own, so every call to
 * get() returns a fresh model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishModel_Factory implements Factory<PublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public PublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor must run before the field setters, because they write into the object it
   * returns. Each provider is asked exactly once per call.
   */
  public static PublishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PublishModel instance = new PublishModel(repositoryManagerProvider.get());
    PublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only runs the constructor, so the returned model keeps mGson and mApplication null
   * until something injects them.
   */
  public static PublishModel newPublishModel(IRepositoryManager repositoryManager) {
    return new PublishModel(repositoryManager);
  }
}
