/*
 * Sets mGson and mApplication on a ConOrderModel after its constructor has run. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter.
 * ConOrderModel_Factory calls those static setters directly, so they hold the actual assignment.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConOrderModel_MembersInjector implements MembersInjector<ConOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, so a null argument leaves the field null.
   */
  public static void injectMGson(ConOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
