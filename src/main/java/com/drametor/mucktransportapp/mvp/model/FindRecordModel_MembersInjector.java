/*
 * Writes Gson and Application into a FindRecordModel's package-private fields. injectMembers pulls
 * one value from each provider for an existing instance, and the static injectMGson and
 * injectMApplication let FindRecordModel_Factory set the same fields on a model it has just
 * constructed.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecordModel_MembersInjector implements MembersInjector<FindRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once and assigns the results in the order Gson then Application. A value
   * already in those fields is overwritten.
   */
  @Override
  public void injectMembers(FindRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindRecordModel instance, Gson mGson) {
    // This direct assignment compiles only because mGson has no access modifier and this class is
    // in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
