/*
 * Fills OwnerCarInfoModel's @Inject fields. injectMembers draws a value from each Provider and
 * passes it to the static setters. OwnerCarInfoModel_Factory calls those setters after it
 * constructs a model. A repeated injectMembers call asks the providers again and overwrites both
 * fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerCarInfoModel_MembersInjector implements MembersInjector<OwnerCarInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnerCarInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OwnerCarInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OwnerCarInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OwnerCarInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment depends on this class being in the model's package, since the field
   * has no access modifier.
   */
  public static void injectMGson(OwnerCarInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OwnerCarInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
