/*
 * Writes the Gson and Application fields of a PostRecruitModel that already exists. injectMembers
 * takes the values from the stored providers, and the static setters take them directly, which is
 * how the factory uses them. The setters assign package-private fields, so this class must stay in
 * the model's package.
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
public final class PostRecruitModel_MembersInjector implements MembersInjector<PostRecruitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostRecruitModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostRecruitModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostRecruitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PostRecruitModel instance) {
    // Both providers are queried on every call, so a second injection overwrites the fields set by
    // the first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PostRecruitModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PostRecruitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
