/*
 * Injects Gson and Application into an existing RechargeOilModel. injectMembers fetches one value
 * per provider on each call and routes it through static setters that write the package-visible
 * fields. RechargeOilModel_Factory relies on the same setters, so both creation paths fill the
 * fields the same way.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeOilModel_MembersInjector implements MembersInjector<RechargeOilModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeOilModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RechargeOilModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RechargeOilModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is Gson, then Application, and neither value is checked for null before it is
   * stored.
   */
  @Override
  public void injectMembers(RechargeOilModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RechargeOilModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RechargeOilModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
