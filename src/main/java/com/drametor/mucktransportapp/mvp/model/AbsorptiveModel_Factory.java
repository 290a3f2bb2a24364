/*
 * Builds AbsorptiveModel instances for Dagger. get() resolves the repository manager for the
 * constructor, then sets mGson and mApplication through AbsorptiveModel_MembersInjector's static
 * setters. The constructor has to run first, since the setters write into the instance it returns.
 * Providers are consulted again on every get(), so the factory caches nothing and sharing comes
 * from the activity scope.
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
public final class AbsorptiveModel_Factory implements Factory<AbsorptiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AbsorptiveModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls each provider once, in the order repository manager, Gson, Application, and returns a
  // fully injected model.
  public static AbsorptiveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AbsorptiveModel instance = new AbsorptiveModel(repositoryManagerProvider.get());
    AbsorptiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AbsorptiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AbsorptiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds through the constructor only, so the field-injected Gson and Application stay null
  // until set separately.
  public static AbsorptiveModel newAbsorptiveModel(IRepositoryManager repositoryManager) {
    return new AbsorptiveModel(repositoryManager);
  }
}
