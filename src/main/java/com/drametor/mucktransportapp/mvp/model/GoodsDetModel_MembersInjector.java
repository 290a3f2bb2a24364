/*
 * Assigns Gson and Application to a GoodsDetModel's package-private fields. injectMembers covers
 * existing instances, and the static setters are used by GoodsDetModel_Factory right after
 * construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetModel_MembersInjector implements MembersInjector<GoodsDetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsDetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Draws one value from each provider per call and writes Gson before Application, replacing
   * earlier values.
   */
  @Override
  public void injectMembers(GoodsDetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsDetModel instance, Gson mGson) {
    // Possible only because mGson is package-private and this class lives in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsDetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
