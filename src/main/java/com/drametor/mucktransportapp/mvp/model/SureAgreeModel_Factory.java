/*
 * Builds SureAgreeModel for Dagger. It constructs the model with the IRepositoryManager from its
 * Provider and then uses SureAgreeModel_MembersInjector to set mGson and mApplication. The factory
 * keeps its three Providers and reads each one on every get call, so reuse of dependencies depends
 * on their scoping. create and newSureAgreeModel are static shortcuts, the second producing a
 * model without field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureAgreeModel_Factory implements Factory<SureAgreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureAgreeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SureAgreeModel get() {
    // Routes through the static method so that every creation path uses the same construction
    // order.
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SureAgreeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first, because the following setters write into this instance.
    SureAgreeModel instance = new SureAgreeModel(repositoryManagerProvider.get());
    SureAgreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SureAgreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SureAgreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SureAgreeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the injected fields stay null on this path.
   */
  public static SureAgreeModel newSureAgreeModel(IRepositoryManager repositoryManager) {
    return new SureAgreeModel(repositoryManager);
  }
}
