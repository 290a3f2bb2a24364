/*
 * Sets mGson and mApplication on an AddressModel. injectMembers draws both values from its stored
 * providers, while the static setters let AddressModel_Factory write the same fields right after
 * construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressModel_MembersInjector implements MembersInjector<AddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new AddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressModel instance) {
    // Gson is fetched and set before Application, one provider call each per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
