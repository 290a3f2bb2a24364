/*
 * Builds AbsorptiveListModel instances for Dagger. It resolves the repository manager for the
 * constructor, then sets mGson and mApplication through AbsorptiveListModel_MembersInjector. The
 * order matters, because the setters need the instance the constructor returns. Providers are
 * queried on every get(), so this factory holds no cached model and reuse comes from the
 * surrounding scope.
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
public final class AbsorptiveListModel_Factory implements Factory<AbsorptiveListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AbsorptiveListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Resolves each provider exactly once per build, in the order repository manager, Gson,
  // Application.
  public static AbsorptiveListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AbsorptiveListModel instance = new AbsorptiveListModel(repositoryManagerProvider.get());
    AbsorptiveListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AbsorptiveListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AbsorptiveListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model built only by its constructor, so its injected fields are still null.
  public static AbsorptiveListModel newAbsorptiveListModel(IRepositoryManager repositoryManager) {
    return new AbsorptiveListModel(repositoryManager);
  }
}
