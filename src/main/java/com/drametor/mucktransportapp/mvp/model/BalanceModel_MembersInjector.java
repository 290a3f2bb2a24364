/*
 * Sets mGson and mApplication on a BalanceModel that already exists. The instance method reads
 * both providers, and the static setters write one field each. BalanceModel_Factory uses those
 * same static setters right after constructing a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceModel_MembersInjector implements MembersInjector<BalanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalanceModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BalanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BalanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
