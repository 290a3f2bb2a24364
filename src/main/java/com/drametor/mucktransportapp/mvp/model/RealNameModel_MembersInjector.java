/*
 * Writes Gson and Application into an existing RealNameModel. injectMembers draws one value from
 * each provider per call, and the static setters assign the package-visible fields.
 * RealNameModel_Factory uses the same setters, so fields set by either path behave alike.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameModel_MembersInjector implements MembersInjector<RealNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealNameModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application, and no null check is made on either value.
   */
  @Override
  public void injectMembers(RealNameModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
