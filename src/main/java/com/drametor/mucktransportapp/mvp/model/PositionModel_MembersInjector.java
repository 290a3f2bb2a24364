/*
 * Fills the Gson and Application fields of a PositionModel that already exists. injectMembers
 * takes both values from the providers held here, while the static setters, which the factory also
 * calls, take the values directly. The setters write package-private fields, so this class has to
 * stay in the model's package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionModel_MembersInjector implements MembersInjector<PositionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PositionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PositionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PositionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PositionModel instance) {
    // Each call gets new values from the providers, so injecting the same instance twice reassigns
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PositionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PositionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
