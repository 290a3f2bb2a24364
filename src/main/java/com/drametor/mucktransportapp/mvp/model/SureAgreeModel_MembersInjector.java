/*
 * Sets SureAgreeModel's Gson and Application fields from two Providers. injectMembers handles an
 * existing instance, and the static per-field setters are also used by SureAgreeModel_Factory
 * right after construction. Each injectMembers call pulls new values, so injecting the same model
 * twice may swap its fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureAgreeModel_MembersInjector implements MembersInjector<SureAgreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureAgreeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SureAgreeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SureAgreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SureAgreeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-visible in the same package.
   */
  public static void injectMGson(SureAgreeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SureAgreeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
