/*
 * Assigns the two injected fields of an AbsorotiveTaskModel that already exists. injectMembers
 * pulls values from the stored providers, and the static setters accept values directly.
 * AbsorotiveTaskModel_Factory relies on the static setters right after it calls the constructor.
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
public final class AbsorotiveTaskModel_MembersInjector implements MembersInjector<AbsorotiveTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorotiveTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AbsorotiveTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorotiveTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call resolves both providers again and overwrites the current field values, so repeated
  // injection replaces the earlier references.
  @Override
  public void injectMembers(AbsorotiveTaskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AbsorotiveTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AbsorotiveTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
