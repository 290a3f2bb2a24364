/*
 * Fills the Gson and Application fields of a PostSupplierModel that already exists. injectMembers
 * takes both values from the providers stored here, and the static setters take them directly, as
 * the factory does. Those setters write package-private fields, so this class must remain in the
 * model's package.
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
public final class PostSupplierModel_MembersInjector implements MembersInjector<PostSupplierModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostSupplierModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostSupplierModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostSupplierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PostSupplierModel instance) {
    // The providers are asked again on each call, so injecting the same model twice reassigns both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PostSupplierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PostSupplierModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
