/*
 * Creates ExitModel instances for Dagger. It constructs the model with the repository manager,
 * then sets Gson and Application through the static setters of ExitModel_MembersInjector. The
 * stored providers are asked on every get(), so each call returns a new model that is already
 * fully injected.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitModel_Factory implements Factory<ExitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExitModel get() {
    // get() delegates to provideInstance so that both ways of creating the model use the same
    // steps in the same order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExitModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the setters, since they write into this instance, and it
    // is where BaseModel receives the repository manager.
    ExitModel instance = new ExitModel(repositoryManagerProvider.get());
    ExitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExitModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExitModel newExitModel(IRepositoryManager repositoryManager) {
    // Creates a model with only the repository manager set. Its Gson and Application fields stay
    // null unless injected afterwards.
    return new ExitModel(repositoryManager);
  }
}
