/*
 * Fills the two injected fields of a LocusMapModel that already exists. It does this either
 * through injectMembers, using providers held since creation, or through the static setters that
 * the factory calls right after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocusMapModel_MembersInjector implements MembersInjector<LocusMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocusMapModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocusMapModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocusMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocusMapModel instance) {
    // Each provider is read once for each injection, so the instance gets whatever the provider
    // yields at this moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(LocusMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocusMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
