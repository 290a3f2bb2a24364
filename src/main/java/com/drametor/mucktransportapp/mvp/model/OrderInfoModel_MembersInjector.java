/*
 * Fills OrderInfoModel's @Inject fields. injectMembers pulls one value from each Provider and
 * passes it to the static setters. OrderInfoModel_Factory also calls those setters right after
 * constructing a model. Each call asks the providers again and overwrites both fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoModel_MembersInjector implements MembersInjector<OrderInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because this class is in the model's package and the field has no
   * access modifier.
   */
  public static void injectMGson(OrderInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
