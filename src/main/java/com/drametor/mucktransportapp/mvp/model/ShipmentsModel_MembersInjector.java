/*
 * Fills ShipmentsModel's package-visible Gson and Application fields from two Providers.
 * injectMembers sets both fields on an existing instance, and the static helpers set one field
 * each for the factory's use. Each injectMembers call asks both Providers again, so injecting the
 * same object twice can replace its fields with new values.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipmentsModel_MembersInjector implements MembersInjector<ShipmentsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShipmentsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShipmentsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShipmentsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShipmentsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set fields without first building an injector.
   */
  public static void injectMGson(ShipmentsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShipmentsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
