/*
 * Sets mGson and mApplication on an AddCarModel that has already been constructed. injectMembers
 * draws one value from each stored Provider and hands it to the static setter for that field,
 * which AddCarModel_Factory also calls directly.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCarModel_MembersInjector implements MembersInjector<AddCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCarModel instance) {
    // Both providers are consulted on every call, so injecting twice overwrites the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores whatever value it receives, null included.
  public static void injectMGson(AddCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
