/*
 * Injects mGson and mApplication into an existing AbsorptiveParkModel. injectMembers reads one
 * value from each stored Provider and passes it to the matching static setter.
 * AbsorptiveParkModel_Factory calls those setters directly after construction instead of going
 * through injectMembers.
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
public final class AbsorptiveParkModel_MembersInjector implements MembersInjector<AbsorptiveParkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveParkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AbsorptiveParkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveParkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AbsorptiveParkModel instance) {
    // The providers are asked on every call, so repeating the injection replaces both fields with
    // whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // There is no null check, so a null argument is stored as it is.
  public static void injectMGson(AbsorptiveParkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AbsorptiveParkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
