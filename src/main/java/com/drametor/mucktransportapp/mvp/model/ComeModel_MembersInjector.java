/*
 * Writes Gson and Application into the package-private fields of an existing ComeModel.
 * injectMembers takes one value from each provider per call, Gson before Application. The static
 * setters perform the same assignments, and ComeModel_Factory calls them after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComeModel_MembersInjector implements MembersInjector<ComeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComeModel instance) {
    // Repeated calls overwrite the fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
