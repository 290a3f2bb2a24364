/*
 * Sets the two injected fields of an existing ToEmployModel. injectMembers takes one value from
 * each stored provider and passes it to the static setters. ToEmployModel_Factory also calls these
 * setters right after it constructs a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToEmployModel_MembersInjector implements MembersInjector<ToEmployModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToEmployModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToEmployModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToEmployModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToEmployModel instance) {
    // Calling this again on the same model replaces both fields with new values from the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ToEmployModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToEmployModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
