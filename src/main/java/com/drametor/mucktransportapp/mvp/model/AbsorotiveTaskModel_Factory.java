/*
 * Builds AbsorotiveTaskModel instances for Dagger. get() resolves the repository manager for the
 * constructor, then sets the Gson and Application fields through
 * AbsorotiveTaskModel_MembersInjector. Field injection can only follow construction, because the
 * setters write into the new instance. Each get() asks the providers again, so the factory itself
 * keeps no instance and reuse depends on the scope around it.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsorotiveTaskModel_Factory implements Factory<AbsorotiveTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorotiveTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AbsorotiveTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Queries the providers once each, in the order repository manager, Gson, Application, before
  // returning the instance.
  public static AbsorotiveTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AbsorotiveTaskModel instance = new AbsorotiveTaskModel(repositoryManagerProvider.get());
    AbsorotiveTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AbsorotiveTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AbsorotiveTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorotiveTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without field injection, leaving mGson and mApplication null for the caller to
  // fill.
  public static AbsorotiveTaskModel newAbsorotiveTaskModel(IRepositoryManager repositoryManager) {
    return new AbsorotiveTaskModel(repositoryManager);
  }
}
