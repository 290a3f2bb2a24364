/*
 * Creates EmployModel instances for Dagger in two steps. First the constructor is called with the
 * repository manager, then Gson and Application are written into the fields through
 * EmployModel_MembersInjector. The providers are kept as final fields and queried on each get(),
 * so every call yields a separate, fully populated model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployModel_Factory implements Factory<EmployModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmployModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmployModel get() {
    // get() and the static provideInstance share one code path, so both keep the same order of
    // construction followed by field injection.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EmployModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, and the constructor is the only place
    // where the repository manager reaches BaseModel.
    EmployModel instance = new EmployModel(repositoryManagerProvider.get());
    EmployModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmployModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmployModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmployModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EmployModel newEmployModel(IRepositoryManager repositoryManager) {
    // Returns a model built by the constructor alone. Its injected fields stay null unless
    // injectMembers or the static setters are applied later.
    return new EmployModel(repositoryManager);
  }
}
