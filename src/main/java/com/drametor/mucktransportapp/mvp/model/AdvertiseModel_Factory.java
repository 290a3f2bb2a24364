/*
 * Provides AdvertiseModel objects. get() passes the repository manager to the constructor, then
 * sets the Gson and Application fields with the static setters of AdvertiseModel_MembersInjector.
 * Each request builds a new model and queries all three providers again, so sharing a model across
 * one screen depends on scoping outside this class. create simply wraps the three providers, and
 * newAdvertiseModel builds without field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertiseModel_Factory implements Factory<AdvertiseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdvertiseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdvertiseModel get() {
    // Routes through the static builder so both entry points follow one sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes first, then Gson, then Application; the setters cannot run before there is
   * an instance to write to.
   */
  public static AdvertiseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AdvertiseModel instance = new AdvertiseModel(repositoryManagerProvider.get());
    AdvertiseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdvertiseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdvertiseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdvertiseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; use get() when those fields are needed.
   */
  public static AdvertiseModel newAdvertiseModel(IRepositoryManager repositoryManager) {
    return new AdvertiseModel(repositoryManager);
  }
}
