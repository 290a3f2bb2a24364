/*
 * Makes AddPlaceModel instances for Dagger. get() hands the IRepositoryManager from its provider
 * to the constructor, then sets mGson and mApplication through AddPlaceModel_MembersInjector.
 * Field injection follows construction, so the two fields are null while the constructor runs.
 * Every get() yields a separate, newly built model.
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
public final class AddPlaceModel_Factory implements Factory<AddPlaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPlaceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddPlaceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddPlaceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor argument is fetched before the two field values. If any provider throws, the
    // exception propagates and no partly built model is returned.
    AddPlaceModel instance = new AddPlaceModel(repositoryManagerProvider.get());
    AddPlaceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddPlaceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers and calls none of them.
  public static AddPlaceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddPlaceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses field injection, so the result has null mGson and mApplication until they are
  // injected.
  public static AddPlaceModel newAddPlaceModel(IRepositoryManager repositoryManager) {
    return new AddPlaceModel(repositoryManager);
  }
}
