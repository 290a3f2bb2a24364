/*
 * Assigns mGson and mApplication on an AbsorptiveTaskModel that already exists. injectMembers
 * pulls a value from each Provider it holds and routes it through the static setters.
 * AbsorptiveTaskModel_Factory uses those same setters right after calling the constructor.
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
public final class AbsorptiveTaskModel_MembersInjector implements MembersInjector<AbsorptiveTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AbsorptiveTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AbsorptiveTaskModel instance) {
    // Each call queries both providers anew, so a second injection overwrites the fields with the
    // current provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the argument unchecked, null included.
  public static void injectMGson(AbsorptiveTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AbsorptiveTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
