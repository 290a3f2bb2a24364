/*
 * Writes the injected Gson and Application into InviteModel. injectMembers works on an existing
 * instance using the providers. The factory calls the static setters right after construction.
 * Same-package placement is what permits the direct assignment to the model's package-private
 * fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteModel_MembersInjector implements MembersInjector<InviteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
