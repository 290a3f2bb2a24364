/*
 * Sets the Gson and Application fields of a LocusOrderModel that already exists. It does this
 * either from stored providers in injectMembers, or through the static setters that the factory
 * calls after constructing the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocusOrderModel_MembersInjector implements MembersInjector<LocusOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocusOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocusOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocusOrderModel instance) {
    // Both providers are read again on every injection, so the assigned objects follow the
    // providers' scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes a package-private field, so this class has to share the model's package.
   */
  public static void injectMGson(LocusOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocusOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
