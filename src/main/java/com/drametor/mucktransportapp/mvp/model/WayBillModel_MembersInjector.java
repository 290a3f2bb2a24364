/*
 * Sets the two injected fields of an existing WayBillModel. injectMembers takes one value from
 * each stored provider and passes it to the static setters. WayBillModel_Factory also calls those
 * setters directly after constructing a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WayBillModel_MembersInjector implements MembersInjector<WayBillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WayBillModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WayBillModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WayBillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WayBillModel instance) {
    // Calling this again on the same model replaces both fields with new values from the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WayBillModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WayBillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
