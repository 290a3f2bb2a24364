/*
 * Builds BindBackModel instances for Dagger. Each get() goes through provideInstance, which
 * creates a new model from the repository manager and then sets its Gson and Application fields
 * with BindBackModel_MembersInjector's static setters. The three providers are stored at
 * construction and asked again for every model built.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBackModel_Factory implements Factory<BindBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindBackModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindBackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the setters below write into this object;
    // BindBackModel's constructor therefore runs with both fields unset.
    BindBackModel instance = new BindBackModel(repositoryManagerProvider.get());
    BindBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has no mGson or mApplication until
   * BindBackModel_MembersInjector fills them.
   */
  public static BindBackModel newBindBackModel(IRepositoryManager repositoryManager) {
    return new BindBackModel(repositoryManager);
  }
}
