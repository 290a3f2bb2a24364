/*
 * Constructs AddEmployeeModel instances for Dagger. get() passes the IRepositoryManager from its
 * provider to the constructor, then assigns mGson and mApplication through
 * AddEmployeeModel_MembersInjector. Since the fields are set only after construction, the
 * constructor cannot depend on them. No instance is kept, so each get() returns a newly built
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
public final class AddEmployeeModel_Factory implements Factory<AddEmployeeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEmployeeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEmployeeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEmployeeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is requested first. An exception from any of the three providers
    // propagates, and no model escapes.
    AddEmployeeModel instance = new AddEmployeeModel(repositoryManagerProvider.get());
    AddEmployeeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEmployeeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Saves the providers for later get() calls without calling them yet.
  public static AddEmployeeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEmployeeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model with its constructor alone, leaving mGson and mApplication null.
  public static AddEmployeeModel newAddEmployeeModel(IRepositoryManager repositoryManager) {
    return new AddEmployeeModel(repositoryManager);
  }
}
