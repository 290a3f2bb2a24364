/*
 * Creates HistoryModel objects in two steps. First it calls the constructor with the repository
 * manager. Then it assigns Gson and Application through HistoryModel_MembersInjector. Every get()
 * pulls new values from the providers and constructs a new model, so reuse depends on how the
 * providers are scoped. create builds the factory from providers; newHistoryModel skips field
 * injection entirely.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryModel_Factory implements Factory<HistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to precede field injection; skipping either inject call leaves that field
    // null on the returned model.
    HistoryModel instance = new HistoryModel(repositoryManagerProvider.get());
    HistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication remain null until injected by other means.
   */
  public static HistoryModel newHistoryModel(IRepositoryManager repositoryManager) {
    return new HistoryModel(repositoryManager);
  }
}
