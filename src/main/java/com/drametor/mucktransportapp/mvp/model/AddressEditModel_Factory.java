/*
 * Supplies AddressEditModel objects to Dagger. get() builds the model from the repository manager
 * and then fills its Gson and Application fields through the static setters of
 * AddressEditModel_MembersInjector. Each call asks every provider again and returns a new model,
 * so any reuse of one model comes from how this factory is wrapped. newAddressEditModel only runs
 * the constructor.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEditModel_Factory implements Factory<AddressEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressEditModel get() {
    // Delegates to the static path so that both instance and static callers build the model the
    // same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is required: the object must exist before its fields can be set. The constructor
   * argument comes first, then Gson, then Application.
   */
  public static AddressEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddressEditModel instance = new AddressEditModel(repositoryManagerProvider.get());
    AddressEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless the caller sets them.
   */
  public static AddressEditModel newAddressEditModel(IRepositoryManager repositoryManager) {
    return new AddressEditModel(repositoryManager);
  }
}
