/*
 * Assigns mGson and mApplication on a DeliveringModel that already exists. injectMembers fetches
 * one value from each provider and hands it to the matching static setter, Gson first.
 * DeliveringModel_Factory uses the static setters directly after calling the constructor.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveringModel_MembersInjector implements MembersInjector<DeliveringModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeliveringModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeliveringModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeliveringModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeliveringModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Field assignment with no checks, so a null value is stored as-is.
   */
  public static void injectMGson(DeliveringModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeliveringModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
