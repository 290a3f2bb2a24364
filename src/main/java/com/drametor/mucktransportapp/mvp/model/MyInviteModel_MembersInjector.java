/*
 * Fills the Gson and Application fields of an already built MyInviteModel. injectMembers takes one
 * value from each held provider and passes it to the static setters. MyInviteModel_Factory also
 * invokes those setters when it creates a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInviteModel_MembersInjector implements MembersInjector<MyInviteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInviteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyInviteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyInviteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyInviteModel instance) {
    // Each call queries the providers again, so injecting twice can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyInviteModel instance, Gson mGson) {
    // Writing the package-private field directly only compiles because this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyInviteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
