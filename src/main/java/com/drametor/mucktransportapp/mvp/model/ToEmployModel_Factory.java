/*
 * Creates ToEmployModel instances for Dagger. get passes the three stored providers to
 * provideInstance, which builds the model with a repository manager and then sets its Gson and
 * Application fields through ToEmployModel_MembersInjector. No instance is kept, so every get call
 * returns a new model with fresh provider values. create wires up the factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToEmployModel_Factory implements Factory<ToEmployModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToEmployModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToEmployModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ToEmployModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before field injection, because the static setters need an existing
    // instance to write to.
    ToEmployModel instance = new ToEmployModel(repositoryManagerProvider.get());
    ToEmployModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToEmployModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToEmployModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToEmployModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication stay null until a members injector or the caller sets
   * them.
   */
  public static ToEmployModel newToEmployModel(IRepositoryManager repositoryManager) {
    return new ToEmployModel(repositoryManager);
  }
}
