/*
 * Creates MallOrderDetModel objects for Dagger. get() delegates to provideInstance, which calls
 * the constructor with a repository manager and then sets mGson and mApplication through the
 * static setters of MallOrderDetModel_MembersInjector. create wraps the three providers in a new
 * factory, and newMallOrderDetModel builds a model without the two field values. The model class
 * is marked @ActivityScope, but this factory itself caches nothing: each get() returns a new
 * object.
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
public final class MallOrderDetModel_Factory implements Factory<MallOrderDetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallOrderDetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallOrderDetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Resolves each provider exactly once per model, and constructs the object before the two field
  // setters run, because they write into it.
  public static MallOrderDetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MallOrderDetModel instance = new MallOrderDetModel(repositoryManagerProvider.get());
    MallOrderDetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallOrderDetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallOrderDetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallOrderDetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication untouched, so the caller must inject them before relying on
  // them.
  public static MallOrderDetModel newMallOrderDetModel(IRepositoryManager repositoryManager) {
    return new MallOrderDetModel(repositoryManager);
  }
}
