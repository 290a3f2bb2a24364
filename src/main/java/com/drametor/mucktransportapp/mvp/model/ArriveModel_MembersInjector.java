/*
 * Injects Gson and Application into an ArriveModel that already exists. Both providers are stored
 * in final fields. The static setters assign the package-visible fields directly, and
 * ArriveModel_Factory calls them after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveModel_MembersInjector implements MembersInjector<ArriveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArriveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArriveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArriveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArriveModel instance) {
    // Reads each provider once per call, Gson then Application, and replaces any previous values,
    // including the nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArriveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArriveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
