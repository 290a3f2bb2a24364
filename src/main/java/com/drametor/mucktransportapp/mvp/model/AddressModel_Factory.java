/*
 * Creates AddressModel objects on request. get() hands the repository manager to the constructor
 * and then sets mGson and mApplication through AddressModel_MembersInjector's static setters.
 * Every call makes a new model and draws a fresh value from each of the three providers.
 * newAddressModel gives a bare instance with no field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModel_Factory implements Factory<AddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressModel get() {
    // The instance path and the static path share one body, so a change to the build steps only
    // needs to be made once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction has to come before the two setter calls, because they write into the object the
   * constructor returns.
   */
  public static AddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddressModel instance = new AddressModel(repositoryManagerProvider.get());
    AddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something injects them.
   */
  public static AddressModel newAddressModel(IRepositoryManager repositoryManager) {
    return new AddressModel(repositoryManager);
  }
}
