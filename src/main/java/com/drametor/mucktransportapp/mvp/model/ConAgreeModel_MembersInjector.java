/*
 * Fills the injected fields of a ConAgreeModel that has already been built. injectMembers pulls
 * one Gson and one Application from the stored providers and hands each to a static setter. The
 * setters are static, so a factory can call them on a model it has just constructed without
 * creating an injector instance.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConAgreeModel_MembersInjector implements MembersInjector<ConAgreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConAgreeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConAgreeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConAgreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConAgreeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must be visible from this package.
   */
  public static void injectMGson(ConAgreeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConAgreeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
