/*
 * Injects Gson and Application into an AgreeStateModel that is already built. The providers are
 * held in final fields, and the static setters assign the package-visible fields directly. The
 * factory uses these same setters, so construction and injection follow one path.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeStateModel_MembersInjector implements MembersInjector<AgreeStateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreeStateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgreeStateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgreeStateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgreeStateModel instance) {
    // Draws one value from each provider per call, Gson first and then Application. Calling it
    // again replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgreeStateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgreeStateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
