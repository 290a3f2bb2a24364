/*
 * Sets MyOrderModel's two injected fields from providers. injectMembers handles an existing
 * instance in one call, and the static helpers set a single field each for MyOrderModel_Factory.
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
public final class MyOrderModel_MembersInjector implements MembersInjector<MyOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyOrderModel instance) {
    // The providers are resolved on every call, Gson before Application, so two calls may hand
    // different objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the package-private field directly, which requires this class to share MyOrderModel's
  // package.
  public static void injectMGson(MyOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
