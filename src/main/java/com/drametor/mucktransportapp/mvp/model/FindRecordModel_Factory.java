/*
 * Builds FindRecordModel instances from three providers. get() creates a fresh model on each call:
 * the repository manager goes to the constructor, then Gson and Application are written into the
 * model's fields through FindRecordModel_MembersInjector. create wraps the providers, and
 * newFindRecordModel builds a model from the constructor alone.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindRecordModel_Factory implements Factory<FindRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the fields below belong to this instance. Each provider's
    // get() is called once per new model.
    FindRecordModel instance = new FindRecordModel(repositoryManagerProvider.get());
    FindRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // If these two writes were skipped, the model would be returned with mGson and mApplication
    // still null.
    FindRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model's mGson and mApplication stay null until
   * a caller fills them.
   */
  public static FindRecordModel newFindRecordModel(IRepositoryManager repositoryManager) {
    return new FindRecordModel(repositoryManager);
  }
}
