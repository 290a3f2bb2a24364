/*
 * Sets LocationLogModel's injected fields on an already built instance, either from stored
 * providers or from values given to the static setters. The factory uses the setters right after
 * constructing the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationLogModel_MembersInjector implements MembersInjector<LocationLogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationLogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationLogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationLogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call fetches a fresh value from each provider, setting Gson and then Application.
   */
  @Override
  public void injectMembers(LocationLogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which relies on this class living in the model's
   * package.
   */
  public static void injectMGson(LocationLogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationLogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
