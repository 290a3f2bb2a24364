/*
 * Sets the Gson and Application fields on an EmployModel. injectMembers reads each provider once
 * per call and passes the values to the static setters, which EmployModel_Factory also uses during
 * construction. The direct field writes compile because the model's fields have package access and
 * this class is in the same package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployModel_MembersInjector implements MembersInjector<EmployModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmployModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmployModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EmployModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmployModel instance) {
    // The providers are asked again on each call. Two injections into different models get
    // whatever those bindings return, which may or may not be the same object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EmployModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmployModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
