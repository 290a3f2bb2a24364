/*
 * Assigns HistoryModel's injected Gson and Application fields. injectMembers handles an
 * already-built instance by reading both providers. The static setters are also called by the
 * factory right after construction. Direct writes to the package-private fields depend on this
 * class sitting in the same package as the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryModel_MembersInjector implements MembersInjector<HistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
