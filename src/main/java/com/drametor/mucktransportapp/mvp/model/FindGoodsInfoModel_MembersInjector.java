/*
 * Sets the Gson and Application fields on an existing FindGoodsInfoModel.
 * FindGoodsInfoModel_Factory calls the static setters right after construction, while
 * injectMembers does the same for callers holding a model built elsewhere.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindGoodsInfoModel_MembersInjector implements MembersInjector<FindGoodsInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindGoodsInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindGoodsInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindGoodsInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindGoodsInfoModel instance) {
    // Fetches one value from each provider per injection; whether values are shared depends on the
    // providers supplied.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindGoodsInfoModel instance, Gson mGson) {
    // Assigns the package-private field directly, which works only because this class is in
    // FindGoodsInfoModel's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindGoodsInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
