/*
 * Creates CarAuthModel objects for Dagger, one new model per get() call. The static
 * provideInstance first constructs the model from the repository manager, then sets mGson and
 * mApplication through CarAuthModel_MembersInjector. create() only wraps the three providers,
 * which are kept for the factory's life.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarAuthModel_Factory implements Factory<CarAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarAuthModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarAuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The two setters run after the constructor returns, so CarAuthModel's constructor cannot rely
    // on either injected field.
    CarAuthModel instance = new CarAuthModel(repositoryManagerProvider.get());
    CarAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarAuthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with the repository manager only; its mGson and mApplication stay unset unless
   * CarAuthModel_MembersInjector is applied afterwards.
   */
  public static CarAuthModel newCarAuthModel(IRepositoryManager repositoryManager) {
    return new CarAuthModel(repositoryManager);
  }
}
