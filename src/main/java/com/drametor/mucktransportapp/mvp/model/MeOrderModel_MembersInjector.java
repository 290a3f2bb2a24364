/*
 * Fills the two field dependencies of an already constructed MeOrderModel. injectMembers fetches
 * one Gson and one Application from the held providers and passes them to the static setters. The
 * factory also calls those setters directly when it builds a new model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeOrderModel_MembersInjector implements MembersInjector<MeOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeOrderModel instance) {
    // Each call asks the providers afresh, so repeated injection may assign different instances if
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeOrderModel instance, Gson mGson) {
    // The field is package-private, so this direct write only compiles from the model's own
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
