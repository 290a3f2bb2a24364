/*
 * Sets the injected mGson and mApplication fields of a MallOrderDetModel that has already been
 * built. injectMembers reads one value from each provider and hands it to the static setters, and
 * MallOrderDetModel_Factory reuses those setters so that construction and field injection follow
 * the same path.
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
public final class MallOrderDetModel_MembersInjector implements MembersInjector<MallOrderDetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallOrderDetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallOrderDetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallOrderDetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is set first, then Application; the two writes are independent, so swapping them changes
  // nothing.
  @Override
  public void injectMembers(MallOrderDetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // No null check, so a null from the provider is stored in the model as is.
  public static void injectMGson(MallOrderDetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MallOrderDetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
