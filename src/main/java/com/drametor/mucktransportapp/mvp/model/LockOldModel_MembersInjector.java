/*
 * Injects LockOldModel's fields into an existing instance, from held providers or from values
 * handed to the static setters. The factory calls those setters directly after it constructs the
 * model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockOldModel_MembersInjector implements MembersInjector<LockOldModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LockOldModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LockOldModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LockOldModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls new values from both providers and assigns Gson before Application.
   */
  @Override
  public void injectMembers(LockOldModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which depends on this class sharing the model's
   * package.
   */
  public static void injectMGson(LockOldModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LockOldModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
