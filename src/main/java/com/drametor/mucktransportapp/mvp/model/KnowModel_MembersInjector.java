/*
 * Assigns KnowModel's injected fields on an instance that already exists, from held providers or
 * from values given to the static setters. The factory calls the setters straight after
 * construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowModel_MembersInjector implements MembersInjector<KnowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KnowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KnowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new KnowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call requests new values from both providers, setting Gson before Application.
   */
  @Override
  public void injectMembers(KnowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works by direct assignment to the package-private field, which is possible only because both
   * classes share a package.
   */
  public static void injectMGson(KnowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(KnowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
