/*
 * Builds WithdrawModel instances for the dependency graph: get() delegates to provideInstance,
 * which constructs the model with the repository manager and then sets mGson and mApplication
 * through the members injector. Each get() call fetches a value from every provider and returns a
 * new model. create wraps the three providers into a factory, and newWithdrawModel builds a model
 * from a repository manager alone.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawModel_Factory implements Factory<WithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public WithdrawModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithdrawModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the field setters need an existing instance to write
    // into.
    WithdrawModel instance = new WithdrawModel(repositoryManagerProvider.get());
    WithdrawModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithdrawModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication still null until something injects them.
   */
  public static WithdrawModel newWithdrawModel(IRepositoryManager repositoryManager) {
    return new WithdrawModel(repositoryManager);
  }
}
