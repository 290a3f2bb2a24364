/*
 * Fills RecruitModel's two injected fields, Gson and the Application, on an object that already
 * exists. injectMembers pulls a fresh value from each provider and hands it to a static setter.
 * RecruitModel_Factory reuses these setters right after calling the constructor.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitModel_MembersInjector implements MembersInjector<RecruitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecruitModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecruitModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecruitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecruitModel instance) {
    // Each injectMembers call asks both providers again, so injecting the same model twice may
    // replace its values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecruitModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecruitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
