/*
 * Assigns the Gson and Application fields of an existing MessageInfoModel. injectMembers pulls one
 * value from each held provider and forwards it to the static setters. MessageInfoModel_Factory
 * also calls those setters right after constructing a model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInfoModel_MembersInjector implements MembersInjector<MessageInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageInfoModel instance) {
    // The providers are consulted on each call, so injecting the same model twice can replace its
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MessageInfoModel instance, Gson mGson) {
    // Direct field access works only because this class shares the model's package and the field
    // is package-private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
