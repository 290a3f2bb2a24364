/*
 * Supplies SupplierActivityModel instances to Dagger. The model is built with the repository
 * manager from its Provider, and then its Gson and Application fields are set through
 * SupplierActivityModel_MembersInjector. All three Providers are read again on every get call, and
 * nothing here caches the result, so the Providers' scoping decides whether instances are shared.
 * The static create and newSupplierActivityModel methods let other code obtain a factory or a
 * constructor-only model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierActivityModel_Factory implements Factory<SupplierActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupplierActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SupplierActivityModel get() {
    // Delegates to provideInstance so that every creation path uses one construction order.
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SupplierActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the injector can assign fields on the instance.
    SupplierActivityModel instance = new SupplierActivityModel(repositoryManagerProvider.get());
    SupplierActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SupplierActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SupplierActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SupplierActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; mGson and mApplication remain null on the returned object.
   */
  public static SupplierActivityModel newSupplierActivityModel(
      IRepositoryManager repositoryManager) {
    return new SupplierActivityModel(repositoryManager);
  }
}
