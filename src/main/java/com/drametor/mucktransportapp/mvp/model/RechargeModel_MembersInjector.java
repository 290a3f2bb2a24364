/*
 * Sets the injected Gson and Application fields of an already constructed RechargeModel. Each
 * injectMembers call pulls new values from both providers and passes them to static setters that
 * assign the fields directly. RechargeModel_Factory calls those setters as well.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeModel_MembersInjector implements MembersInjector<RechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written first, then Application, and whatever the providers return is stored without a
   * null check.
   */
  @Override
  public void injectMembers(RechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
