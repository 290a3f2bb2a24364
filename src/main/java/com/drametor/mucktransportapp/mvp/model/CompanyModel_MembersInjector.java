/*
 * Puts Gson and Application into the package-private fields of an existing CompanyModel.
 * injectMembers asks each provider for one value per call, Gson before Application, then uses the
 * static setters. CompanyModel_Factory also calls those setters directly after building the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyModel_MembersInjector implements MembersInjector<CompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyModel instance) {
    // A second call on the same model overwrites both fields with the providers' current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
