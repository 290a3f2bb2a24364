/*
 * Builds WithdrawStyleModel instances for the dependency graph: get() calls provideInstance, which
 * constructs the model from the repository manager and then writes mGson and mApplication through
 * the members injector. Each get() call pulls a value from every provider and returns a new model.
 * create packs the three providers into a factory, and newWithdrawStyleModel builds a model with
 * only constructor arguments.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawStyleModel_Factory implements Factory<WithdrawStyleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public WithdrawStyleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawStyleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithdrawStyleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be assigned, so construction precedes both
    // setter calls.
    WithdrawStyleModel instance = new WithdrawStyleModel(repositoryManagerProvider.get());
    WithdrawStyleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawStyleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithdrawStyleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawStyleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until injected separately.
   */
  public static WithdrawStyleModel newWithdrawStyleModel(IRepositoryManager repositoryManager) {
    return new WithdrawStyleModel(repositoryManager);
  }
}
