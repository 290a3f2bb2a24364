/*
 * Builds RechargeModel instances. It keeps providers for the repository manager, Gson and
 * Application. On each get() it constructs a new model and then sets its two fields through
 * RechargeModel_MembersInjector. No instance is held between calls.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeModel_Factory implements Factory<RechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers untouched and defers every lookup to get().
   */
  public RechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RechargeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction precedes injection because the setters need the object to write into. Each of the
   * three providers is called exactly once here.
   */
  public static RechargeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    RechargeModel instance = new RechargeModel(repositoryManagerProvider.get());
    RechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so Gson and Application stay unset (null) on the returned model.
   */
  public static RechargeModel newRechargeModel(IRepositoryManager repositoryManager) {
    return new RechargeModel(repositoryManager);
  }
}
