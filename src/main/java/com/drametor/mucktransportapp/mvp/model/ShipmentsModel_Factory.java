/*
 * Creates ShipmentsModel objects for Dagger in two steps: the constructor receives the
 * IRepositoryManager, then ShipmentsModel_MembersInjector sets the Gson and Application fields.
 * The three Providers are kept for the factory's lifetime and asked for a value on every get call,
 * so whether instances are shared depends on how those Providers are scoped. The static create and
 * newShipmentsModel methods build a factory or a bare model without needing an existing factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShipmentsModel_Factory implements Factory<ShipmentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShipmentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShipmentsModel get() {
    // Goes through the static path so that instance-based and static callers assemble the model in
    // the same order.
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShipmentsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be set, so constructor injection always comes
    // first.
    ShipmentsModel instance = new ShipmentsModel(repositoryManagerProvider.get());
    ShipmentsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShipmentsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShipmentsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShipmentsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so mGson and mApplication stay null until something injects them.
   */
  public static ShipmentsModel newShipmentsModel(IRepositoryManager repositoryManager) {
    return new ShipmentsModel(repositoryManager);
  }
}
