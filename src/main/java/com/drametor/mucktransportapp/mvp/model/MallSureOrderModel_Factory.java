/*
 * Constructs MallSureOrderModel objects for Dagger. provideInstance, which get() delegates to,
 * calls the constructor with a repository manager and then fills mGson and mApplication through
 * the static setters of MallSureOrderModel_MembersInjector. create wraps the three providers in a
 * factory, while newMallSureOrderModel only runs the constructor. The factory holds providers, not
 * instances, so each get() returns a new model.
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
public final class MallSureOrderModel_Factory implements Factory<MallSureOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallSureOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallSureOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Reads every provider once per model, and builds the model before injecting its fields, since
  // the setters need the object.
  public static MallSureOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MallSureOrderModel instance = new MallSureOrderModel(repositoryManagerProvider.get());
    MallSureOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallSureOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallSureOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallSureOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, leaving mGson and mApplication for a members injector to set.
  public static MallSureOrderModel newMallSureOrderModel(IRepositoryManager repositoryManager) {
    return new MallSureOrderModel(repositoryManager);
  }
}
