/*
 * Builds AgreeModel objects for dependency injection. The repository manager is passed to the
 * constructor, and then the Gson and Application fields are set through
 * AgreeModel_MembersInjector. The three providers are stored when the factory is built. Each get()
 * call draws from them again, so this class caches nothing and every call returns a new model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreeModel_Factory implements Factory<AgreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreeModel get() {
    // Delegates to the static provideInstance, so the instance route and the static route build
    // and inject the model the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgreeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the field setters, so inside the AgreeModel constructor mGson
    // and mApplication are still null.
    AgreeModel instance = new AgreeModel(repositoryManagerProvider.get());
    AgreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson and mApplication stay null until something
   * else sets them.
   */
  public static AgreeModel newAgreeModel(IRepositoryManager repositoryManager) {
    return new AgreeModel(repositoryManager);
  }
}
