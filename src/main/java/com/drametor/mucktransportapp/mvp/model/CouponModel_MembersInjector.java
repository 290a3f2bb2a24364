/*
 * Writes mGson and mApplication into an existing CouponModel. injectMembers reads one value from
 * each stored provider and passes it to the matching static setter, Gson before Application.
 * CouponModel_Factory calls the static setters itself after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponModel_MembersInjector implements MembersInjector<CouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write that replaces whatever mApplication held before.
   */
  public static void injectMApplication(CouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
