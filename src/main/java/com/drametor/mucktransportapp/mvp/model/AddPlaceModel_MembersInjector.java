/*
 * Sets the two injected fields of AddPlaceModel, its Gson and its Application. It works either
 * through an instance that holds two providers or through the static setters, which a factory can
 * call right after it builds the model. injectMembers asks each provider once per call, Gson first
 * and then Application.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPlaceModel_MembersInjector implements MembersInjector<AddPlaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPlaceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddPlaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddPlaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddPlaceModel instance) {
    // A fresh get() runs on every injection, so whether two models share one Gson depends on how
    // that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check; passing null just leaves the
   * field empty.
   */
  public static void injectMGson(AddPlaceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddPlaceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
