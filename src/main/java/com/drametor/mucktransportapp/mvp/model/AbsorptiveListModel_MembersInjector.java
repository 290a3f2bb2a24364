/*
 * Writes the two injected fields of an AbsorptiveListModel that already exists. injectMembers
 * takes values from the stored providers, and the static setters take explicit values.
 * AbsorptiveListModel_Factory uses the static setters directly after construction.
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
public final class AbsorptiveListModel_MembersInjector implements MembersInjector<AbsorptiveListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AbsorptiveListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Fetches new values from both providers on every call and replaces whatever the fields held.
  @Override
  public void injectMembers(AbsorptiveListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AbsorptiveListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AbsorptiveListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
