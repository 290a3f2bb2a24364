/*
 * Fills InvoiceModel's Gson and Application fields. injectMembers applies both provider values to
 * an existing instance. The static setters are used by the factory directly after construction.
 * These setters can assign the package-private fields only because they live in the same package
 * as the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceModel_MembersInjector implements MembersInjector<InvoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvoiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvoiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvoiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvoiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
