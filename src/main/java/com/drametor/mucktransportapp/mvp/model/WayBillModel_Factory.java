/*
 * Creates WayBillModel instances for Dagger. get passes the three stored providers to
 * provideInstance, which constructs the model with a repository manager and then sets its Gson and
 * Application through WayBillModel_MembersInjector. No instance is kept, so every get call returns
 * a new model built from fresh provider values. create is the static way to build the factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WayBillModel_Factory implements Factory<WayBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WayBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WayBillModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WayBillModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters, because they need an existing instance to write to.
    WayBillModel instance = new WayBillModel(repositoryManagerProvider.get());
    WayBillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WayBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WayBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WayBillModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication stay null unless a members injector sets them later.
   */
  public static WayBillModel newWayBillModel(IRepositoryManager repositoryManager) {
    return new WayBillModel(repositoryManager);
  }
}
