/*
 * Fills PublishModel's two injected fields on an instance that already exists, and takes a fresh
 * value from each provider on every injectMembers call. The static setters assign the
 * package-visible fields directly, and PublishModel_Factory uses them too, so both paths set the
 * fields the same way.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishModel_MembersInjector implements MembersInjector<PublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and neither setter checks its value for null.
   */
  @Override
  public void injectMembers(PublishModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
