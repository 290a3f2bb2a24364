/*
 * Constructs ArriveModel objects. The repository manager is passed to the constructor, and then
 * mGson and mApplication are set through ArriveModel_MembersInjector. The providers are stored in
 * final fields and read on each get(), so every call returns a separate model and no instance is
 * cached here.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArriveModel_Factory implements Factory<ArriveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArriveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArriveModel get() {
    // Shares the static provideInstance path, so both routes inject the model the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArriveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters run only after the constructor returns, so both injected fields are null during
    // construction.
    ArriveModel instance = new ArriveModel(repositoryManagerProvider.get());
    ArriveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArriveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArriveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArriveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; only the repository manager reaches the model.
   */
  public static ArriveModel newArriveModel(IRepositoryManager repositoryManager) {
    return new ArriveModel(repositoryManager);
  }
}
