/*
 * Writes the Gson and Application fields of a LocusMapsModel that already exists. It does this
 * either from its stored providers in injectMembers, or through the static setters that the
 * factory calls right after constructing the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocusMapsModel_MembersInjector implements MembersInjector<LocusMapsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusMapsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocusMapsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocusMapsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocusMapsModel instance) {
    // Both providers are read on every injection, so calling this twice can assign new objects if
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field; this class has to stay in the model's package
   * for it to compile.
   */
  public static void injectMGson(LocusMapsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocusMapsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
