/*
 * Sets the two field dependencies of a CarConditionModel, a Gson and an Application, from
 * providers given at construction. injectMembers asks each provider for a value on every call and
 * hands it to the matching static setter, which writes the model's field directly, Gson first and
 * Application second.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarConditionModel_MembersInjector implements MembersInjector<CarConditionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarConditionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarConditionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarConditionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarConditionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so a caller can set one field without an injector instance; it overwrites any earlier
   * value, and a null argument leaves the field null.
   */
  public static void injectMGson(CarConditionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarConditionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
