/*
 * Fills a GoodsAgreeModel's Gson and Application fields from two providers. injectMembers serves
 * instances that already exist, and the static setters let GoodsAgreeModel_Factory inject a model
 * it has just built.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAgreeModel_MembersInjector implements MembersInjector<GoodsAgreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsAgreeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsAgreeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsAgreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call and writes them in the order Gson then
   * Application, replacing whatever the fields held.
   */
  @Override
  public void injectMembers(GoodsAgreeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsAgreeModel instance, Gson mGson) {
    // Works only because mGson is package-private and this class shares its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsAgreeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
