/*
 * Builds LocusOrderModel instances for Dagger from providers for the repository manager, Gson and
 * Application, all captured at creation. get builds a new model through the constructor and then
 * sets the two fields through the members injector. Because nothing is cached, every get call
 * yields a separate instance.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocusOrderModel_Factory implements Factory<LocusOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocusOrderModel get() {
    // Routes through provideInstance so that both entry points inject the fields in the same
    // order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocusOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // BaseModel needs the repository manager at construction, so it is passed here rather than
    // injected afterwards.
    LocusOrderModel instance = new LocusOrderModel(repositoryManagerProvider.get());
    LocusOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocusOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocusOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocusOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null for any caller that
   * uses this path.
   */
  public static LocusOrderModel newLocusOrderModel(IRepositoryManager repositoryManager) {
    return new LocusOrderModel(repositoryManager);
  }
}
