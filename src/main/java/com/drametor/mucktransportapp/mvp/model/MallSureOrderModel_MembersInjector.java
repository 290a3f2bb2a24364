/*
 * Sets the mGson and mApplication fields on a MallSureOrderModel that has already been built.
 * injectMembers reads one value from each provider and passes it to the static setters, the same
 * setters MallSureOrderModel_Factory uses after calling the constructor, so both injection routes
 * write the fields identically.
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
public final class MallSureOrderModel_MembersInjector implements MembersInjector<MallSureOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallSureOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallSureOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallSureOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is set before Application, but the writes are independent, so their order does not
  // matter.
  @Override
  public void injectMembers(MallSureOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the given value with no null check.
  public static void injectMGson(MallSureOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MallSureOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
