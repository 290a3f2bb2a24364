/*
 * Builds MeOrderModel instances through Dagger's Factory interface. Each get call takes a
 * repository manager, a Gson and an Application from the three held providers. It passes the first
 * to the constructor and sets the other two through MeOrderModel_MembersInjector. create wraps the
 * providers in a new factory. newMeOrderModel builds a bare model without any field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeOrderModel_Factory implements Factory<MeOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeOrderModel get() {
    // Every call builds a fresh model; any reuse within the activity scope is left to the caller
    // of get.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MeOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is set, so MeOrderModel's constructor must not read
    // mGson or mApplication, which are still null at that point.
    MeOrderModel instance = new MeOrderModel(repositoryManagerProvider.get());
    MeOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until someone injects them separately.
   */
  public static MeOrderModel newMeOrderModel(IRepositoryManager repositoryManager) {
    return new MeOrderModel(repositoryManager);
  }
}
