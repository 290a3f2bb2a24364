/*
 * Writes the Gson and Application fields of a CarListModel. Values are taken from the stored
 * providers on each injectMembers call, Gson before Application, and assigned through the static
 * setters, which CarListModel_Factory also calls right after it constructs a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListModel_MembersInjector implements MembersInjector<CarListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; a null argument leaves the field null.
   */
  public static void injectMGson(CarListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
