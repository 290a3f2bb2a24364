/*
 * Creates AgreeStateModel instances. The repository manager goes to the constructor, and then
 * mGson and mApplication are filled through AgreeStateModel_MembersInjector. The three providers
 * are held in final fields and read on every get(), so each call yields a new object.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreeStateModel_Factory implements Factory<AgreeStateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreeStateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreeStateModel get() {
    // Reuses the static provideInstance, so both creation routes inject the same fields in the
    // same order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgreeStateModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before injection, so code in the AgreeStateModel constructor cannot
    // rely on mGson or mApplication.
    AgreeStateModel instance = new AgreeStateModel(repositoryManagerProvider.get());
    AgreeStateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreeStateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgreeStateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreeStateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so both injected fields remain null on the returned object.
   */
  public static AgreeStateModel newAgreeStateModel(IRepositoryManager repositoryManager) {
    return new AgreeStateModel(repositoryManager);
  }
}
