/*
 * Sets the Gson and Application fields of a UsedCarModel that already exists. injectMembers takes
 * one value from each stored provider and passes it to the static setters. UsedCarModel_Factory
 * calls those setters itself right after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsedCarModel_MembersInjector implements MembersInjector<UsedCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UsedCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UsedCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UsedCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UsedCarModel instance) {
    // Running this again on one model overwrites both fields with new values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UsedCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UsedCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
