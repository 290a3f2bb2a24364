/*
 * Supplies CarModel instances: get builds one through the constructor, then fills its two injected
 * fields through CarModel_MembersInjector's static setters. The three providers are fixed when the
 * factory is made, through create or the constructor, and newCarModel returns a model built by the
 * constructor alone.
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
public final class CarModel_Factory implements Factory<CarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first, so mGson and mApplication are still null while the CarModel
    // constructor runs and are set only by the next two lines.
    CarModel instance = new CarModel(repositoryManagerProvider.get());
    CarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so mGson and mApplication stay null unless they are set later
  // through CarModel_MembersInjector.
  public static CarModel newCarModel(IRepositoryManager repositoryManager) {
    return new CarModel(repositoryManager);
  }
}
