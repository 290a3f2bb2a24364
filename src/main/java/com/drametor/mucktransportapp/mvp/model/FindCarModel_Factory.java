/*
 * Builds FindCarModel objects for Dagger. get delegates to provideInstance, which constructs the
 * model with the repository manager and then sets Gson and Application through
 * FindCarModel_MembersInjector's static setters. create only keeps the three providers.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCarModel_Factory implements Factory<FindCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindCarModel get() {
    // No instance is cached here, so each call produces a new FindCarModel and reads every
    // provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindCarModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction must come before field injection. Between this line and the next two, the
    // model's mGson and mApplication are null.
    FindCarModel instance = new FindCarModel(repositoryManagerProvider.get());
    FindCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so the returned model keeps mGson and mApplication null
   * unless they are set afterwards.
   */
  public static FindCarModel newFindCarModel(IRepositoryManager repositoryManager) {
    return new FindCarModel(repositoryManager);
  }
}
