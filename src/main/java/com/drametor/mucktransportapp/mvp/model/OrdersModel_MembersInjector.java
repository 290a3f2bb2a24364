/*
 * Sets OrdersModel's @Inject fields. injectMembers takes one value from each Provider and assigns
 * it through the static setters. OrdersModel_Factory calls the same setters after construction.
 * Every injectMembers call queries the providers again and replaces both field values.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersModel_MembersInjector implements MembersInjector<OrdersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrdersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrdersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrdersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrdersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package.
   */
  public static void injectMGson(OrdersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrdersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
