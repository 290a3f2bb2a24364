/*
 * Creates SureOrderModel instances for Dagger. It passes the repository manager to the constructor
 * and then sets the Gson and Application fields through SureOrderModel_MembersInjector. The three
 * Providers are held in final fields and asked for values on each get call, so the Providers'
 * scoping decides what is reused. The static create and newSureOrderModel methods expose factory
 * creation and constructor-only construction.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureOrderModel_Factory implements Factory<SureOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SureOrderModel get() {
    // Uses the static routine so that every creation path builds the model the same way.
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SureOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be set after the object exists, so the constructor call comes first.
    SureOrderModel instance = new SureOrderModel(repositoryManagerProvider.get());
    SureOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SureOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SureOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SureOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model made here has no field injection, so mGson and mApplication start as null.
   */
  public static SureOrderModel newSureOrderModel(IRepositoryManager repositoryManager) {
    return new SureOrderModel(repositoryManager);
  }
}
