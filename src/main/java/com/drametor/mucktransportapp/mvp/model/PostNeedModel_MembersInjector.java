/*
 * Sets the Gson and Application fields of a PostNeedModel that already exists. injectMembers takes
 * both values from the providers stored here, and the static setters accept them directly, as the
 * factory does. The setters write package-private fields, so this class has to share the model's
 * package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostNeedModel_MembersInjector implements MembersInjector<PostNeedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostNeedModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostNeedModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostNeedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PostNeedModel instance) {
    // Fresh provider values are taken on each call, so injecting twice replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PostNeedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PostNeedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
