/*
 * Assigns mGson and mApplication on an existing CarAuthModel, reading fresh values from its two
 * providers. The static setters are the same ones CarAuthModel_Factory calls right after
 * construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAuthModel_MembersInjector implements MembersInjector<CarAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarAuthModel instance) {
    // Gson is set before Application, but neither assignment reads the other field, so their order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
