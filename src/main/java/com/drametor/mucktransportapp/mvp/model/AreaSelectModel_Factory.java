/*
 * Produces AreaSelectModel objects. The constructor receives the repository manager, and then
 * AreaSelectModel_MembersInjector sets mGson and mApplication. The three providers are kept in
 * final fields and consulted on every get(), so repeated calls return separate models.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSelectModel_Factory implements Factory<AreaSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AreaSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AreaSelectModel get() {
    // Routes through the static provideInstance, so instance callers and static callers share one
    // construction sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AreaSelectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The field setters need the finished object, so construction comes first. As a result, the
    // model's constructor sees mGson and mApplication as null.
    AreaSelectModel instance = new AreaSelectModel(repositoryManagerProvider.get());
    AreaSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AreaSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AreaSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AreaSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection; the returned model has only its repository manager.
   */
  public static AreaSelectModel newAreaSelectModel(IRepositoryManager repositoryManager) {
    return new AreaSelectModel(repositoryManager);
  }
}
