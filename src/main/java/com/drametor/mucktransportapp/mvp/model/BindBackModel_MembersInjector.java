/*
 * Sets the injected mGson and mApplication fields on an existing BindBackModel from two providers.
 * BindBackModel_Factory calls the static setters directly after building a model, so both paths
 * assign the fields the same way.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBackModel_MembersInjector implements MembersInjector<BindBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindBackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindBackModel instance) {
    // The providers are asked again on every call; with unscoped bindings, a second injection can
    // swap in different Gson or Application objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
