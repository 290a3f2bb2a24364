/*
 * Sets the Gson and Application fields of an existing RoleModel. injectMembers reads one value
 * from each provider and passes it to the static setters. RoleModel_Factory calls the same setters
 * right after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleModel_MembersInjector implements MembersInjector<RoleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RoleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RoleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RoleModel instance) {
    // Each call queries both providers again, so repeated injection can overwrite earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RoleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RoleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
