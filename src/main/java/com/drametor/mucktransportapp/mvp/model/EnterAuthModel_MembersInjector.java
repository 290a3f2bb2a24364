/*
 * Writes the Gson and Application fields of an EnterAuthModel that has already been constructed.
 * injectMembers takes one value from each provider and forwards it to the static setters;
 * EnterAuthModel_Factory calls those same setters when it builds a model. The assignments go
 * straight to the fields, which works because they have package access and this class is in the
 * model's package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterAuthModel_MembersInjector implements MembersInjector<EnterAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnterAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EnterAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnterAuthModel instance) {
    // Each injection queries both providers again, so the objects handed over follow the
    // providers' bindings, not a value cached in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EnterAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnterAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
