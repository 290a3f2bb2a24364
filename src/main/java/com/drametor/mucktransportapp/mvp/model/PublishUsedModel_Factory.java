/*
 * Creates PublishUsedModel objects. It holds providers for the repository manager, Gson and
 * Application, and only calls them when get() asks for an instance. Each instance is built by the
 * constructor and then has its two fields set through PublishUsedModel_MembersInjector, and every
 * call to get() yields a new object.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishUsedModel_Factory implements Factory<PublishUsedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers as given and resolves none of them yet.
   */
  public PublishUsedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishUsedModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object has to exist before its fields can be assigned, so construction comes first. The
   * Gson and Application providers are each queried once.
   */
  public static PublishUsedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PublishUsedModel instance = new PublishUsedModel(repositoryManagerProvider.get());
    PublishUsedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishUsedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishUsedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishUsedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication on the result start out null.
   */
  public static PublishUsedModel newPublishUsedModel(IRepositoryManager repositoryManager) {
    return new PublishUsedModel(repositoryManager);
  }
}
