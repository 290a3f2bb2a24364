/*
 * Writes Gson and Application into a GoodsModel's package-private fields. injectMembers serves
 * existing instances, and the static setters let GoodsModel_Factory inject a model it has just
 * constructed.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsModel_MembersInjector implements MembersInjector<GoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call and assigns Gson then Application, overwriting any
   * previous values.
   */
  @Override
  public void injectMembers(GoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsModel instance, Gson mGson) {
    // Direct assignment works because mGson is package-private and both classes share a package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
