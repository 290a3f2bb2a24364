/*
 * Sets the two injected fields of an existing UploadCertModel. injectMembers takes one value from
 * each stored provider and passes it to the static setters. UploadCertModel_Factory also calls
 * those setters directly after constructing a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCertModel_MembersInjector implements MembersInjector<UploadCertModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadCertModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadCertModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UploadCertModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UploadCertModel instance) {
    // Calling this again on the same model replaces both fields with new values from the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UploadCertModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UploadCertModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
