/*
 * Creates AbsorptiveTaskModel objects for Dagger in two stages. The constructor receives the
 * IRepositoryManager, then AbsorptiveTaskModel_MembersInjector sets mGson and mApplication.
 * Because of this order, the model's constructor can never see either field. Each get() produces a
 * fresh instance and asks all three providers again.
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
public final class AbsorptiveTaskModel_Factory implements Factory<AbsorptiveTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AbsorptiveTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AbsorptiveTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // If any provider throws, the exception propagates out and the caller never receives the
    // half-built instance.
    AbsorptiveTaskModel instance = new AbsorptiveTaskModel(repositoryManagerProvider.get());
    AbsorptiveTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AbsorptiveTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only keeps the providers. None of them is called until get().
  public static AbsorptiveTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection entirely, so the returned model has null mGson and mApplication until
  // someone injects them.
  public static AbsorptiveTaskModel newAbsorptiveTaskModel(IRepositoryManager repositoryManager) {
    return new AbsorptiveTaskModel(repositoryManager);
  }
}
