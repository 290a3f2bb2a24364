/*
 * Creates RecruitModel objects from providers of the repository manager, Gson and the Application.
 * provideInstance passes the repository manager to the constructor and then sets the two fields
 * through RecruitModel_MembersInjector. get() and the static path therefore produce identically
 * prepared objects. create() is the static way to wrap the providers, while newRecruitModel skips
 * field injection entirely.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecruitModel_Factory implements Factory<RecruitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecruitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecruitModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecruitModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the two field writes; each provider is queried once per created
    // model.
    RecruitModel instance = new RecruitModel(repositoryManagerProvider.get());
    RecruitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecruitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecruitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecruitModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication stay null unless a caller injects them
   * afterwards, for example with RecruitModel_MembersInjector.
   */
  public static RecruitModel newRecruitModel(IRepositoryManager repositoryManager) {
    return new RecruitModel(repositoryManager);
  }
}
