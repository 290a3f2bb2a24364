/*
 * Assigns Gson and Application to the package-private fields of an existing CommentModel.
 * injectMembers draws one value from each provider per call, Gson first. The static setters do the
 * same writes with values the caller supplies, and CommentModel_Factory uses them after
 * construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentModel_MembersInjector implements MembersInjector<CommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommentModel instance) {
    // Calling this again on the same instance replaces both fields with whatever the providers
    // hand out at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
