/*
 * Fills the two injected fields of AddressEditModel, the Gson and the Application, from providers
 * held by an instance or through static setters. AddressEditModel_Factory calls those setters
 * directly after it builds the model, so both routes end in the same field writes.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditModel_MembersInjector implements MembersInjector<AddressEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressEditModel instance) {
    // Each call takes a new value from both providers, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field store with no null check; it relies on same-package access to the field.
   */
  public static void injectMGson(AddressEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
