/*
 * Makes DeliveringModel objects. get() pulls a repository manager into the constructor, then sets
 * Gson and Application through DeliveringModel_MembersInjector's static setters. create just keeps
 * the three providers until get() is called, and every get() produces a separate, fully injected
 * model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveringModel_Factory implements Factory<DeliveringModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeliveringModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeliveringModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeliveringModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the setters can write its fields, which is why the
    // constructor is called first.
    DeliveringModel instance = new DeliveringModel(repositoryManagerProvider.get());
    DeliveringModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeliveringModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeliveringModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeliveringModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model without setting mGson or mApplication; both stay null unless injected
   * later.
   */
  public static DeliveringModel newDeliveringModel(IRepositoryManager repositoryManager) {
    return new DeliveringModel(repositoryManager);
  }
}
