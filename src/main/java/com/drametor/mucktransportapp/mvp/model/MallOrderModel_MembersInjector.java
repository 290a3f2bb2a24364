/*
 * Completes field injection for a MallOrderModel that has already been built, by setting mGson and
 * mApplication. injectMembers pulls a value from each provider and routes it through the static
 * setters. MallOrderModel_Factory calls those setters directly with values it has already
 * resolved.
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
public final class MallOrderModel_MembersInjector implements MembersInjector<MallOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Both providers are read on every call, so injecting twice may swap in new objects when the
  // providers are unscoped.
  @Override
  public void injectMembers(MallOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write with no null check.
  public static void injectMGson(MallOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MallOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
