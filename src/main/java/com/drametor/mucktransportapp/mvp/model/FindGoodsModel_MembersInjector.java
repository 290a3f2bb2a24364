/*
 * Sets the Gson and Application fields on an already-built FindGoodsModel. The factory calls the
 * static setters right after construction, and injectMembers serves a model obtained some other
 * way.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindGoodsModel_MembersInjector implements MembersInjector<FindGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindGoodsModel instance) {
    // One get() is made on each provider per injection; reuse of values depends on the providers
    // given to create.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindGoodsModel instance, Gson mGson) {
    // Writes the package-private field directly, which is possible only because this class is in
    // FindGoodsModel's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
