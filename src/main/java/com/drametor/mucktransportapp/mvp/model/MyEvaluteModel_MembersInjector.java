/*
 * Sets the Gson and Application fields on an existing MyEvaluteModel. injectMembers pulls one
 * value from each held provider and hands it to the static setters. MyEvaluteModel_Factory calls
 * those setters itself right after it constructs a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEvaluteModel_MembersInjector implements MembersInjector<MyEvaluteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyEvaluteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyEvaluteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyEvaluteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyEvaluteModel instance) {
    // Values are fetched from the providers each time, so a second injection may overwrite the
    // first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyEvaluteModel instance, Gson mGson) {
    // The field is package-private, so this assignment depends on this class living in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyEvaluteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
