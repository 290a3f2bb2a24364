/*
 * Produces LockOldModel objects by giving the repository manager to the constructor and then
 * writing Gson and Application into the fields. Each get() returns a new object built from the
 * providers' values at that time.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockOldModel_Factory implements Factory<LockOldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers; none of them is queried during construction.
   */
  public LockOldModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LockOldModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LockOldModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs an existing object, so this comes first; both fields are null until
    // the two lines that follow.
    LockOldModel instance = new LockOldModel(repositoryManagerProvider.get());
    LockOldModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LockOldModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; a model is created later, when get() runs.
   */
  public static LockOldModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LockOldModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving the model's Gson and Application null.
   */
  public static LockOldModel newLockOldModel(IRepositoryManager repositoryManager) {
    return new LockOldModel(repositoryManager);
  }
}
