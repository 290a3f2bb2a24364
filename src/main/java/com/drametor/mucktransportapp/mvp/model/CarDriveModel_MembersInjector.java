/*
 * Injects a CarDriveModel's Gson and Application fields. Each injectMembers call takes one value
 * from each provider, Gson before Application, and writes it straight into the model through the
 * static setters, which CarDriveModel_Factory also uses after constructing a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDriveModel_MembersInjector implements MembersInjector<CarDriveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDriveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarDriveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarDriveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarDriveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; a null argument leaves the field null.
   */
  public static void injectMGson(CarDriveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarDriveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
