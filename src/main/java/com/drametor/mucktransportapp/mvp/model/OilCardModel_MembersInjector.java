/*
 * Sets OilCardModel's two injected fields from providers. injectMembers fills both on an existing
 * instance, and the static helpers fill one each, the form OilCardModel_Factory calls.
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
public final class OilCardModel_MembersInjector implements MembersInjector<OilCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OilCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OilCardModel instance) {
    // Both providers are queried again on every call, Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-private field directly, which is possible only because this class is in
  // OilCardModel's package.
  public static void injectMGson(OilCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OilCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
