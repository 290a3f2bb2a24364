/*
 * Completes a ContactModel after construction by reading one Gson and one Application from its
 * providers. It assigns them through the static injectMGson and injectMApplication setters, Gson
 * first. ContactModel_Factory reuses these static setters rather than creating an instance of this
 * class.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactModel_MembersInjector implements MembersInjector<ContactModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContactModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment requires mGson to be at least package-visible in ContactModel.
   */
  public static void injectMGson(ContactModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any value already held in mApplication.
   */
  public static void injectMApplication(ContactModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
