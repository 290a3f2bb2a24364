/*
 * Builds ComeModel instances in two steps: the constructor gets the IRepositoryManager, then Gson
 * and Application are written into its fields through ComeModel_MembersInjector. get() reads from
 * all three providers on every call, so it returns a new model each time. newComeModel skips the
 * field step, which leaves mGson and mApplication null.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComeModel_Factory implements Factory<ComeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ComeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the field setters need an instance to write into. The
    // repository manager is the only constructor argument.
    ComeModel instance = new ComeModel(repositoryManagerProvider.get());
    ComeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so a caller that needs Gson and Application set must inject
   * them separately.
   */
  public static ComeModel newComeModel(IRepositoryManager repositoryManager) {
    return new ComeModel(repositoryManager);
  }
}
