/*
 * Writes Gson and Application into a GoodsAuthModel's package-private fields. injectMembers
 * handles instances created elsewhere, and the static setters are what
 * GoodsAuthModel_Factory.provideInstance calls right after constructing a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAuthModel_MembersInjector implements MembersInjector<GoodsAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers for a value once and assigns Gson before Application,
   * overwriting any earlier values.
   */
  @Override
  public void injectMembers(GoodsAuthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsAuthModel instance, Gson mGson) {
    // Direct field access relies on GoodsAuthModel and this class being in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
