/*
 * Builds MyInviteModel instances through Dagger's Factory interface. get takes a repository
 * manager, a Gson and an Application from the three held providers. It constructs the model with
 * the manager and sets the remaining two fields via MyInviteModel_MembersInjector. create wraps
 * providers in a new factory. newMyInviteModel skips field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInviteModel_Factory implements Factory<MyInviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInviteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyInviteModel get() {
    // A new model is returned on each call; this factory stores no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyInviteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are injected only after the constructor finishes, so MyInviteModel's constructor
    // must not touch mGson or mApplication.
    MyInviteModel instance = new MyInviteModel(repositoryManagerProvider.get());
    MyInviteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyInviteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyInviteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyInviteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has null mGson and mApplication until they are injected by other means.
   */
  public static MyInviteModel newMyInviteModel(IRepositoryManager repositoryManager) {
    return new MyInviteModel(repositoryManager);
  }
}
