/*
 * Sets Gson and Application on an AreaSelectModel that already exists. Two providers are held in
 * final fields. The static setters assign the package-visible fields directly, and
 * AreaSelectModel_Factory reuses them immediately after it constructs a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaSelectModel_MembersInjector implements MembersInjector<AreaSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AreaSelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AreaSelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AreaSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AreaSelectModel instance) {
    // Reads each provider once per field on every call, Gson first. Repeated calls overwrite both
    // fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AreaSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AreaSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
