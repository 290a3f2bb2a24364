/*
 * Sets StoreModel's Gson and Application fields, either both at once on an existing instance
 * through injectMembers or individually through static setters that StoreModel_Factory also calls.
 * The Providers are queried on every injectMembers call, so what each call supplies follows the
 * Providers' scoping.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreModel_MembersInjector implements MembersInjector<StoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because StoreModel leaves it package-visible.
   */
  public static void injectMGson(StoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
