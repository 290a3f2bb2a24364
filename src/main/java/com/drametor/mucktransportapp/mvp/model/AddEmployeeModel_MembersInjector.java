/*
 * Fills mGson and mApplication on an AddEmployeeModel after it has been built. injectMembers
 * obtains one value from each held Provider and passes it to the static setters, which
 * AddEmployeeModel_Factory also calls right after construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEmployeeModel_MembersInjector implements MembersInjector<AddEmployeeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEmployeeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEmployeeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEmployeeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEmployeeModel instance) {
    // Fresh values are requested from both providers on each call, so repeated injection replaces
    // the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the argument without checking it, so null is stored as well.
  public static void injectMGson(AddEmployeeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEmployeeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
