/*
 * Assigns mGson and mApplication on a BankListModel built elsewhere, taking fresh values from the
 * two providers. The static setters are shared with BankListModel_Factory, which calls them after
 * construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListModel_MembersInjector implements MembersInjector<BankListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankListModel instance) {
    // Each injectMembers call reads both providers again, so calling it twice may replace the
    // fields with new objects when the bindings are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BankListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BankListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
