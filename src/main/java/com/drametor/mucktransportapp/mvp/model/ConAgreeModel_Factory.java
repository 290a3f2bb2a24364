/*
 * Produces ConAgreeModel instances by passing the repository manager to the constructor, then
 * setting Gson and Application through ConAgreeModel_MembersInjector. get() runs this on every
 * call and returns a new model each time. create only holds the three providers. newConAgreeModel
 * calls the constructor alone, leaving mGson and mApplication null.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConAgreeModel_Factory implements Factory<ConAgreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConAgreeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConAgreeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConAgreeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters because they assign fields on the built instance.
    // Each provider is queried exactly once per call.
    ConAgreeModel instance = new ConAgreeModel(repositoryManagerProvider.get());
    ConAgreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConAgreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConAgreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConAgreeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the result has no Gson or Application until they are set.
   */
  public static ConAgreeModel newConAgreeModel(IRepositoryManager repositoryManager) {
    return new ConAgreeModel(repositoryManager);
  }
}
