/*
 * Writes the two field-injected dependencies, Gson and the Application, into an already
 * constructed RecruitManageModel. injectMembers takes one value from each provider and passes it
 * to the static setters. RecruitManageModel_Factory calls those same setters directly, so the
 * field writes live in one place.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitManageModel_MembersInjector
    implements MembersInjector<RecruitManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecruitManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecruitManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecruitManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecruitManageModel instance) {
    // Neither setter reads the other field, so setting Gson before the Application does not change
    // the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecruitManageModel instance, Gson mGson) {
    // The field must stay visible within this package, since the write is a direct assignment from
    // outside the model class.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecruitManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
