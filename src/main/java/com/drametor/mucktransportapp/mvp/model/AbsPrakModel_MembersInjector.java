/*
 * Fills the two injected fields of an AbsPrakModel that already exists. injectMembers reads from
 * the stored providers, while the static setters take ready values. AbsPrakModel_Factory calls the
 * static setters after construction, so it does not need an instance of this injector.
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
public final class AbsPrakModel_MembersInjector implements MembersInjector<AbsPrakModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsPrakModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AbsPrakModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsPrakModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Takes a new value from each provider on each call, replacing any earlier field values.
  @Override
  public void injectMembers(AbsPrakModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AbsPrakModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AbsPrakModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
