/*
 * Fills mGson and mApplication on a DriverAuthModel after construction. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter, Gson first.
 * DriverAuthModel_Factory calls these setters directly instead of creating an injector.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAuthModel_MembersInjector implements MembersInjector<DriverAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriverAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DriverAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DriverAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DriverAuthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field, which therefore must be visible from this package.
   */
  public static void injectMGson(DriverAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DriverAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
