/*
 * Builds AbsPrakModel instances for Dagger. It calls the constructor with the resolved repository
 * manager, then sets mGson and mApplication through AbsPrakModel_MembersInjector's static setters.
 * The constructor must run before those setters, because they write into the instance it returns.
 * Providers are asked again on every get(), so sharing of instances is decided by the providers
 * and the activity scope.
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
public final class AbsPrakModel_Factory implements Factory<AbsPrakModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsPrakModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AbsPrakModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls each provider once, in the order repository manager, Gson, Application, and returns a
  // fully injected model.
  public static AbsPrakModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    AbsPrakModel instance = new AbsPrakModel(repositoryManagerProvider.get());
    AbsPrakModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AbsPrakModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AbsPrakModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsPrakModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Uses the constructor only, so the field-injected Gson and Application remain null.
  public static AbsPrakModel newAbsPrakModel(IRepositoryManager repositoryManager) {
    return new AbsPrakModel(repositoryManager);
  }
}
