/*
 * Sets OpenInvoiceModel's Gson and Application fields from providers. injectMembers fills both on
 * an existing instance, and the static helpers fill one field each, as OpenInvoiceModel_Factory
 * uses them.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenInvoiceModel_MembersInjector implements MembersInjector<OpenInvoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenInvoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenInvoiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenInvoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OpenInvoiceModel instance) {
    // Every call resolves both providers again, Gson before Application, so repeated injection may
    // assign new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly instead of through a setter, which requires the field to be visible
  // from this package.
  public static void injectMGson(OpenInvoiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OpenInvoiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
