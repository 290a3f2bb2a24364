/*
 * Sets the Gson and Application fields of an UpdatePasswordModel that already exists.
 * injectMembers takes a value from each stored provider and passes it to the static setters.
 * UpdatePasswordModel_Factory calls those same setters itself right after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordModel_MembersInjector implements MembersInjector<UpdatePasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePasswordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdatePasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdatePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordModel instance) {
    // Running this twice on one model overwrites both fields with new values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UpdatePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdatePasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
