/*
 * Injects mGson and mApplication into a MapCarModel that has already been built. injectMembers
 * takes one value from each provider and hands it to the static setters, which MapCarModel_Factory
 * also calls directly, so both routes write the fields the same way.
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
public final class MapCarModel_MembersInjector implements MembersInjector<MapCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Reads both providers again on each call, so a second injection can replace the fields if the
  // providers are unscoped.
  @Override
  public void injectMembers(MapCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain field assignment with no null check.
  public static void injectMGson(MapCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
