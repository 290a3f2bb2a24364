/*
 * Builds RecruitManageModel objects from three providers. The repository manager goes to the
 * constructor, then Gson and the Application are written into the new object's fields by the
 * static setters of RecruitManageModel_MembersInjector. get() delegates to the static
 * provideInstance, so both paths use the same order: construct first, inject fields second.
 * create() wraps the providers in a factory. newRecruitManageModel uses the constructor alone and
 * leaves both injected fields unset.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecruitManageModel_Factory implements Factory<RecruitManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecruitManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecruitManageModel get() {
    // Each call asks every provider again and returns a new model; whether the provided values are
    // shared is up to those providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecruitManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be written once the object exists, so until both setter calls below return,
    // mGson and mApplication are still null.
    RecruitManageModel instance = new RecruitManageModel(repositoryManagerProvider.get());
    RecruitManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecruitManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecruitManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecruitManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecruitManageModel newRecruitManageModel(IRepositoryManager repositoryManager) {
    return new RecruitManageModel(repositoryManager);
  }
}
