/*
 * Assigns a CarLocationModel's Gson and Application fields from the providers stored at
 * construction. injectMembers reads each provider once per call, Gson first, and writes the value
 * through the static setters, the same ones CarLocationModel_Factory calls after constructing a
 * model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLocationModel_MembersInjector implements MembersInjector<CarLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLocationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarLocationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarLocationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; a null argument leaves the field null.
   */
  public static void injectMGson(CarLocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarLocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
