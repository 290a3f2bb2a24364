/*
 * Creates PositionModel instances in two stages. get hands off to provideInstance, which first
 * calls the constructor with the repository manager and then sets the Gson and Application fields
 * through PositionModel_MembersInjector. Each get call asks every provider again and returns a new
 * model, because the factory keeps no instance of its own. create wraps three providers in a
 * factory, and newPositionModel builds a model without the field stage.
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
public final class PositionModel_Factory implements Factory<PositionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PositionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PositionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PositionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run first so that an instance exists. The two setters then fill the
    // fields, Gson before Application.
    PositionModel instance = new PositionModel(repositoryManagerProvider.get());
    PositionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PositionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PositionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PositionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here keeps mGson and mApplication null until something injects them, such
  // as PositionModel_MembersInjector.injectMembers.
  public static PositionModel newPositionModel(IRepositoryManager repositoryManager) {
    return new PositionModel(repositoryManager);
  }
}
