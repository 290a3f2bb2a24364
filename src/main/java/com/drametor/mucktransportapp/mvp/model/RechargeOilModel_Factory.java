/*
 * Supplies RechargeOilModel objects. The model is built with the repository manager, then
 * RechargeOilModel_MembersInjector sets its Gson and Application. The three providers are saved
 * when the factory is made and are only invoked inside provideInstance, so every get() builds a
 * separate model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeOilModel_Factory implements Factory<RechargeOilModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Saves the providers as passed and performs no lookups until an instance is requested.
   */
  public RechargeOilModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RechargeOilModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance has to exist before its fields can be set, hence constructor first. Each provider
   * is consulted once per build.
   */
  public static RechargeOilModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    RechargeOilModel instance = new RechargeOilModel(repositoryManagerProvider.get());
    RechargeOilModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RechargeOilModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RechargeOilModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargeOilModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned object has only its constructor dependency, and mGson and mApplication remain
   * null.
   */
  public static RechargeOilModel newRechargeOilModel(IRepositoryManager repositoryManager) {
    return new RechargeOilModel(repositoryManager);
  }
}
