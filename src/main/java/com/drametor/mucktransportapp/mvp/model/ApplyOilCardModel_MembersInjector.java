/*
 * Fills the Gson and Application fields of an ApplyOilCardModel after it exists. Two providers are
 * kept in final fields. The static setters assign the package-visible fields directly, and
 * ApplyOilCardModel_Factory also calls them right after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOilCardModel_MembersInjector implements MembersInjector<ApplyOilCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyOilCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyOilCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyOilCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyOilCardModel instance) {
    // Asks each provider for a value on every call, Gson before Application, and overwrites
    // whatever the fields held, including the nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyOilCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyOilCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
