/*
 * Creates ConOrderModel objects in two stages. get() takes a repository manager from its provider
 * to call the constructor, then sets mGson and mApplication through
 * ConOrderModel_MembersInjector's static setters. create only stores the three providers, so no
 * object exists until get() runs. Each get() builds a new model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConOrderModel_Factory implements Factory<ConOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first so that the instance exists before its fields are written.
    ConOrderModel instance = new ConOrderModel(repositoryManagerProvider.get());
    ConOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection. mGson and mApplication stay null until something
   * injects them.
   */
  public static ConOrderModel newConOrderModel(IRepositoryManager repositoryManager) {
    return new ConOrderModel(repositoryManager);
  }
}
