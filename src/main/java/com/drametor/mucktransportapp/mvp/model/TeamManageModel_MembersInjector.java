/*
 * Fills in the two field-injected dependencies of a TeamManageModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters.
 * TeamManageModel_Factory also calls those setters directly, right after it constructs a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamManageModel_MembersInjector implements MembersInjector<TeamManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamManageModel instance) {
    // Each call takes new values from the providers, so calling it again on the same model
    // replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TeamManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
