/*
 * Fills the Gson and Application fields of a CarDriveInfoModel. The providers passed in are kept
 * and read again each time injectMembers runs, so a model gets whatever each provider returns at
 * that moment, Gson first and Application second; the static setters are also called directly by
 * CarDriveInfoModel_Factory after it constructs a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDriveInfoModel_MembersInjector implements MembersInjector<CarDriveInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDriveInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarDriveInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarDriveInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarDriveInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; a null argument leaves the field null.
   */
  public static void injectMGson(CarDriveInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarDriveInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
