/*
 * Fills JsonModel's injected fields on an existing instance, either from stored providers or from
 * values passed to the static setters. The factory calls the static setters right after it
 * constructs the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JsonModel_MembersInjector implements MembersInjector<JsonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JsonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JsonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JsonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider for a fresh value on every call, Gson first and then Application.
   */
  @Override
  public void injectMembers(JsonModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(JsonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JsonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
