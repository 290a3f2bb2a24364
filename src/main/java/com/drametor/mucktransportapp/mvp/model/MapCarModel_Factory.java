/*
 * Supplies MapCarModel objects to Dagger. get() calls provideInstance, which constructs the model
 * with a repository manager and then sets mGson and mApplication through the static setters of
 * MapCarModel_MembersInjector. create bundles the three providers into a factory, and
 * newMapCarModel only calls the constructor. Nothing is cached here, so each get() returns a new
 * model.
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
public final class MapCarModel_Factory implements Factory<MapCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapCarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Reads each provider once, and sets the fields after construction because they belong to the
  // new object.
  public static MapCarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MapCarModel instance = new MapCarModel(repositoryManagerProvider.get());
    MapCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // mGson and mApplication stay unset until a members injector runs.
  public static MapCarModel newMapCarModel(IRepositoryManager repositoryManager) {
    return new MapCarModel(repositoryManager);
  }
}
