/*
 * Produces RealNameModel instances for injection. The constructor receives the repository manager,
 * then RealNameModel_MembersInjector sets mGson and mApplication on the new object. Providers are
 * stored at creation and queried only inside provideInstance, so each get() builds a separate
 * model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameModel_Factory implements Factory<RealNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only saves the providers; nothing is fetched from them here.
   */
  public RealNameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealNameModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The setters need a live instance, which is why the constructor call comes before them. Each
   * provider's get() runs once per built model.
   */
  public static RealNameModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    RealNameModel instance = new RealNameModel(repositoryManagerProvider.get());
    RealNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealNameModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor alone, leaving both injected fields null.
   */
  public static RealNameModel newRealNameModel(IRepositoryManager repositoryManager) {
    return new RealNameModel(repositoryManager);
  }
}
