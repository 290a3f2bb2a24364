/*
 * Builds LocusMapModel instances for Dagger. The constructor receives the repository manager, and
 * the members injector then writes the Gson and Application fields. The three providers are stored
 * once when the factory is created and are read again on every get call. Each call therefore
 * builds a new model; any reuse depends on the scope that wraps this factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocusMapModel_Factory implements Factory<LocusMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocusMapModel get() {
    // Delegates to the static builder so that get and provideInstance follow exactly the same
    // construction path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocusMapModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the two field setters below need an existing instance
    // to write into.
    LocusMapModel instance = new LocusMapModel(repositoryManagerProvider.get());
    LocusMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocusMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocusMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocusMapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, so mGson and mApplication stay null until
   * something injects them.
   */
  public static LocusMapModel newLocusMapModel(IRepositoryManager repositoryManager) {
    return new LocusMapModel(repositoryManager);
  }
}
