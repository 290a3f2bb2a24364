/*
 * Creates UpdatePasswordModel instances for Dagger. The factory keeps providers for the repository
 * manager, Gson and Application. Each get call passes them to provideInstance, which constructs
 * the model and then sets its two injected fields through UpdatePasswordModel_MembersInjector.
 * Nothing is cached, so every call gives a new model built from fresh provider values. create is
 * the static way to build the factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordModel_Factory implements Factory<UpdatePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdatePasswordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpdatePasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the setters below, because they write to the new instance.
    UpdatePasswordModel instance = new UpdatePasswordModel(repositoryManagerProvider.get());
    UpdatePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdatePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdatePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: the model's mGson and mApplication stay null unless they are set later.
   */
  public static UpdatePasswordModel newUpdatePasswordModel(IRepositoryManager repositoryManager) {
    return new UpdatePasswordModel(repositoryManager);
  }
}
