/*
 * Fills the Gson and Application fields of an existing FeedListModel through Dagger's
 * MembersInjector contract. create just stores the two providers, and injectMembers pulls one
 * value from each and passes it to the static setters, which write the fields directly.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListModel_MembersInjector implements MembersInjector<FeedListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedListModel instance) {
    // A fresh get() is made on both providers every time injectMembers runs. Whether the same Gson
    // is reused therefore depends on the providers handed in.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FeedListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FeedListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
