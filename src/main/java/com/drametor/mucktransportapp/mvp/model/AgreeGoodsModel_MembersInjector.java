/*
 * Fills mGson and mApplication on an AgreeGoodsModel. The instance uses its stored providers, and
 * AgreeGoodsModel_Factory calls the static setters directly after it constructs the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeGoodsModel_MembersInjector implements MembersInjector<AgreeGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreeGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgreeGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Holds the providers without calling them; values are drawn only during injection.
    return new AgreeGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgreeGoodsModel instance) {
    // One provider call each per injection, with Gson set first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgreeGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgreeGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
