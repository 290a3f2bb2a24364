/*
 * Supplies Gson and Application to an existing ExitModel. injectMembers pulls one value from each
 * provider and hands it to the static setters, which ExitModel_Factory also calls while building a
 * model. The setters assign the fields directly, which Java allows since the fields have package
 * access and this class is in the same package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitModel_MembersInjector implements MembersInjector<ExitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExitModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExitModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExitModel instance) {
    // Each call asks the providers again, so the instances set depend on how Gson and Application
    // are bound, not on any earlier injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExitModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
