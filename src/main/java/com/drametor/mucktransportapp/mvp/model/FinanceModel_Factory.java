/*
 * Builds FinanceModel objects for Dagger. get delegates to provideInstance, which constructs the
 * model with the repository manager and then sets its Gson and Application fields through
 * FinanceModel_MembersInjector. create only stores the three providers.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinanceModel_Factory implements Factory<FinanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FinanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FinanceModel get() {
    // Nothing is cached here, so every get call yields a new FinanceModel and reads all three
    // providers again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FinanceModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor runs first and field injection second. Until the next two calls run, mGson
    // and mApplication are still null.
    FinanceModel instance = new FinanceModel(repositoryManagerProvider.get());
    FinanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FinanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FinanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FinanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model's mGson and mApplication stay null unless
   * something injects them separately.
   */
  public static FinanceModel newFinanceModel(IRepositoryManager repositoryManager) {
    return new FinanceModel(repositoryManager);
  }
}
