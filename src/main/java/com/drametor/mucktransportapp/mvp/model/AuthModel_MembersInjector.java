/*
 * Fills the two injected fields, mGson and mApplication, on an AuthModel that already exists,
 * reading each value from its provider. AuthModel_Factory calls the same static setters right
 * after construction, so both paths write the fields the same way.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthModel_MembersInjector implements MembersInjector<AuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthModel instance) {
    // The providers are asked again on each call, so injecting the same model twice can replace
    // its fields with different objects when the bindings are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
