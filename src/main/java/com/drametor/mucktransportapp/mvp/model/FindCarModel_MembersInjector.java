/*
 * Sets the Gson and Application fields on an already-constructed FindCarModel. The factory uses
 * the static setters right after construction, and injectMembers does the same for a model
 * obtained some other way.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCarModel_MembersInjector implements MembersInjector<FindCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindCarModel instance) {
    // Calls each provider once per injection; reuse of values depends on the providers supplied to
    // create.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindCarModel instance, Gson mGson) {
    // Writes the package-private field directly, which is only possible because this class is in
    // FindCarModel's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
