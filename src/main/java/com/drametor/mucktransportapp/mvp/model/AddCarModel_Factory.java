/*
 * Produces AddCarModel objects for Dagger. get() builds the model from the IRepositoryManager
 * provider, then sets mGson and mApplication through AddCarModel_MembersInjector's static setters.
 * The constructor therefore runs before either field is assigned. A new model is built on every
 * get() call.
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
public final class AddCarModel_Factory implements Factory<AddCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddCarModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor call comes first. If a provider throws here or in the next two lines, the
    // exception propagates and no model is returned.
    AddCarModel instance = new AddCarModel(repositoryManagerProvider.get());
    AddCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers without calling them.
  public static AddCarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so mGson and mApplication are left null for the caller to inject.
  public static AddCarModel newAddCarModel(IRepositoryManager repositoryManager) {
    return new AddCarModel(repositoryManager);
  }
}
