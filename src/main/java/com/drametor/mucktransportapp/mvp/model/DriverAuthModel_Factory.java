/*
 * Builds DriverAuthModel objects. get() gets a repository manager for the constructor, then writes
 * Gson and Application through DriverAuthModel_MembersInjector's static setters. create only holds
 * the three providers, so each get() call creates and injects a brand-new model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAuthModel_Factory implements Factory<DriverAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriverAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DriverAuthModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DriverAuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters, because the setters need a live instance to write
    // into.
    DriverAuthModel instance = new DriverAuthModel(repositoryManagerProvider.get());
    DriverAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DriverAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DriverAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DriverAuthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built without field injection, leaving mGson and mApplication null.
   */
  public static DriverAuthModel newDriverAuthModel(IRepositoryManager repositoryManager) {
    return new DriverAuthModel(repositoryManager);
  }
}
