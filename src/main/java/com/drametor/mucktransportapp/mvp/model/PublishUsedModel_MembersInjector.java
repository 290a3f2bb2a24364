/*
 * Assigns PublishUsedModel's injected Gson and Application fields after construction.
 * injectMembers asks each provider for a value on every call and hands it to a static setter. The
 * factory calls those setters directly, so both routes write the fields identically.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishUsedModel_MembersInjector
    implements MembersInjector<PublishUsedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishUsedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishUsedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishUsedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first, then Application. Any value a provider returns, including null, is stored as
   * is.
   */
  @Override
  public void injectMembers(PublishUsedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublishUsedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishUsedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
