/*
 * Sets the Gson and Application fields on an already-built FinanceModel. FinanceModel_Factory
 * calls the static setters right after construction, while injectMembers serves callers that hold
 * a model built some other way.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceModel_MembersInjector implements MembersInjector<FinanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FinanceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FinanceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FinanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FinanceModel instance) {
    // One value is fetched from each provider per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FinanceModel instance, Gson mGson) {
    // Assigns the package-private field directly, which compiles only because this class is in
    // FinanceModel's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FinanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
