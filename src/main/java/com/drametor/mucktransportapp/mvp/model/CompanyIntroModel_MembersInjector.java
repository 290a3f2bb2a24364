/*
 * Fills the Gson and Application fields of a CompanyIntroModel that already exists. injectMembers
 * takes a fresh value from each provider, Gson first and then Application, and hands them to the
 * static setters. CompanyIntroModel_Factory calls those setters directly, right after the
 * constructor.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyIntroModel_MembersInjector implements MembersInjector<CompanyIntroModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyIntroModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyIntroModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyIntroModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyIntroModel instance) {
    // Nothing prevents repeat calls; each one overwrites both fields with the providers' current
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompanyIntroModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyIntroModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
