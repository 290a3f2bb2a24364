/*
 * Sets LocusLogModel's injected fields on an instance that already exists, from stored providers
 * or from values passed to the static setters. The factory uses those setters straight after
 * construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocusLogModel_MembersInjector implements MembersInjector<LocusLogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusLogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocusLogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocusLogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers for fresh values on every call, setting Gson first and Application second.
   */
  @Override
  public void injectMembers(LocusLogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on direct access to the package-private field, which works only because both classes
   * share a package.
   */
  public static void injectMGson(LocusLogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocusLogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
