/*
 * Creates OilCardModel objects for Dagger. get() always builds a new instance: the repository
 * manager feeds the constructor, and then the Gson and Application fields are set through
 * OilCardModel_MembersInjector. The providers are kept unresolved and asked again on each get(),
 * so any sharing of instances comes from the component, not from this factory.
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
public final class OilCardModel_Factory implements Factory<OilCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OilCardModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OilCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so mGson and mApplication are unavailable until both
    // helper calls below have run.
    OilCardModel instance = new OilCardModel(repositoryManagerProvider.get());
    OilCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers only; no instance is created until get().
  public static OilCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds through the constructor alone, leaving both injected fields null.
  public static OilCardModel newOilCardModel(IRepositoryManager repositoryManager) {
    return new OilCardModel(repositoryManager);
  }
}
