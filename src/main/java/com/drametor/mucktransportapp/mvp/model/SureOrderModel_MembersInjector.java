/*
 * Assigns SureOrderModel's Gson and Application fields from two Providers. injectMembers sets both
 * fields on an instance that already exists. The static per-field setters do the same work for
 * SureOrderModel_Factory after it constructs a model. The Providers are queried on every
 * injectMembers call rather than once.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderModel_MembersInjector implements MembersInjector<SureOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SureOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SureOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SureOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that callers need no injector object to set the field.
   */
  public static void injectMGson(SureOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SureOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
