/*
 * Produces EnterAuthModel instances for Dagger. It calls the constructor with the repository
 * manager from its provider, then assigns Gson and Application through the static setters in
 * EnterAuthModel_MembersInjector. All three providers are final fields set once here, and get()
 * asks them again each time, so every call builds and injects a new model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterAuthModel_Factory implements Factory<EnterAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterAuthModel get() {
    // Routes through provideInstance, so Dagger's per-request creation and any static caller
    // follow the same construction sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EnterAuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor comes before the setters because they need an existing instance to write
    // into. The repository manager can only be given at construction.
    EnterAuthModel instance = new EnterAuthModel(repositoryManagerProvider.get());
    EnterAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterAuthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EnterAuthModel newEnterAuthModel(IRepositoryManager repositoryManager) {
    // Builds the model from the repository manager only. mGson and mApplication are not set here
    // and stay null until the members injector or its static setters run.
    return new EnterAuthModel(repositoryManager);
  }
}
