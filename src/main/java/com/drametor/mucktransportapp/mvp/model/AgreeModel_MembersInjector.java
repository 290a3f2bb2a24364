/*
 * Sets the Gson and Application fields of an AgreeModel that already exists, using two stored
 * providers. The static setters write the fields directly, which works because they are in the
 * same package as AgreeModel. AgreeModel_Factory calls them right after it constructs a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeModel_MembersInjector implements MembersInjector<AgreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgreeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgreeModel instance) {
    // Each call draws a fresh value from both providers, Gson first and then Application, and
    // overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgreeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgreeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
