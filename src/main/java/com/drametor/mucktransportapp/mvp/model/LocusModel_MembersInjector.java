/*
 * Assigns the Gson and Application fields of a LocusModel that already exists. It does this either
 * from the providers captured at creation, through injectMembers, or through the static setters
 * that the factory calls right after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocusModel_MembersInjector implements MembersInjector<LocusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocusModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocusModel instance) {
    // Each call reads both providers again, so the values depend on how those providers are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which requires this class to live in the model's
   * package.
   */
  public static void injectMGson(LocusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
