/*
 * Builds AbsorptiveParkModel instances for Dagger. get() takes an IRepositoryManager from its
 * provider for the constructor, then fills mGson and mApplication through
 * AbsorptiveParkModel_MembersInjector. Constructor injection always comes before field injection,
 * so both fields are still null while the constructor runs. Every get() call builds a new model,
 * and nothing is cached here.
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
public final class AbsorptiveParkModel_Factory implements Factory<AbsorptiveParkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveParkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AbsorptiveParkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AbsorptiveParkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched first. If any provider throws, the exception propagates
    // and no partly built model is returned.
    AbsorptiveParkModel instance = new AbsorptiveParkModel(repositoryManagerProvider.get());
    AbsorptiveParkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AbsorptiveParkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the three providers without calling any of them.
  public static AbsorptiveParkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveParkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model through its constructor only, so mGson and mApplication stay null unless they
  // are injected afterwards.
  public static AbsorptiveParkModel newAbsorptiveParkModel(
      IRepositoryManager repositoryManager) {
    return new AbsorptiveParkModel(repositoryManager);
  }
}
