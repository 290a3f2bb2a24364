/*
 * Assigns the injected Gson and Application to an AdvertiseModel. The instance form pulls both
 * from its two providers, and the static setters allow AdvertiseModel_Factory to make the same
 * writes just after it constructs the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertiseModel_MembersInjector implements MembersInjector<AdvertiseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdvertiseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdvertiseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Building the injector fetches nothing; values are drawn only when injectMembers is called.
    return new AdvertiseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdvertiseModel instance) {
    // Each injection calls both providers once, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AdvertiseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdvertiseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
