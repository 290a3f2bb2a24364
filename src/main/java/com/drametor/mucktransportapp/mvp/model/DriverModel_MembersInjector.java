/*
 * Fills the injected fields of a DriverModel that already exists. injectMembers takes one value
 * from each stored provider and hands it to the static setters, and DriverModel_Factory also calls
 * those setters directly. The setters assign the fields without going through any accessor, which
 * Java allows because the fields have package access and this class is in the same package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverModel_MembersInjector implements MembersInjector<DriverModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriverModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DriverModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DriverModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DriverModel instance) {
    // Each call asks the providers again, so whether the same Gson or Application instance comes
    // back depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DriverModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DriverModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
