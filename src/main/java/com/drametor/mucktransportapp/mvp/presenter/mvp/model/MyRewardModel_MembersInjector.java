/*
 * Fills MyRewardModel's two injected fields, Gson and Application, on an existing instance.
 * injectMembers reads both providers on every call and hands the values to the static setters. The
 * model factory also calls those setters directly after construction. The setters write
 * package-visible fields, so this class has to stay in the model's package.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardModel_MembersInjector implements MembersInjector<MyRewardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyRewardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyRewardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyRewardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyRewardModel instance) {
    // Every call overwrites both fields, including ones that onDestroy had set to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyRewardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyRewardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
