/*
 * Assigns SupplierActivityModel's package-visible Gson and Application fields from two Providers.
 * injectMembers gets a value from each Provider and sets both fields on an existing instance. The
 * static setters write a single field each and are what SupplierActivityModel_Factory calls after
 * construction. Repeated injection asks the Providers again each time.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplierActivityModel_MembersInjector
    implements MembersInjector<SupplierActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupplierActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SupplierActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SupplierActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SupplierActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that it can be called without building an injector instance.
   */
  public static void injectMGson(SupplierActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SupplierActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
