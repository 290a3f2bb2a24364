/*
 * Builds OwnerCarInfoModel for Dagger. get() constructs the model from the repository-manager
 * provider, then fills Gson and Application through OwnerCarInfoModel_MembersInjector's static
 * setters. Construction must come first, because those setters write to an existing instance.
 * create wraps the three providers in a new factory. newOwnerCarInfoModel returns a model whose
 * injected fields are left null.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerCarInfoModel_Factory implements Factory<OwnerCarInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnerCarInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OwnerCarInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OwnerCarInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Builds a separate model on every call; the factory holds no instance of its own.
    OwnerCarInfoModel instance = new OwnerCarInfoModel(repositoryManagerProvider.get());
    OwnerCarInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OwnerCarInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OwnerCarInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OwnerCarInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null.
   */
  public static OwnerCarInfoModel newOwnerCarInfoModel(IRepositoryManager repositoryManager) {
    return new OwnerCarInfoModel(repositoryManager);
  }
}
