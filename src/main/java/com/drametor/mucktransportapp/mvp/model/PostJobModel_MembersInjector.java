/*
 * Assigns PostJobModel's Gson and Application fields on an instance that already exists. Values
 * come either from the stored providers through injectMembers or directly through the static
 * setters that the factory also uses. Those setters reach package-private fields, which ties this
 * class to the model's package.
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
public final class PostJobModel_MembersInjector implements MembersInjector<PostJobModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostJobModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostJobModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostJobModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PostJobModel instance) {
    // The providers are asked again on each call, so repeating injection on one instance
    // overwrites both fields with whatever the providers now return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PostJobModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PostJobModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
