/*
 * Creates MyRewardModel instances. get pulls the repository manager from its provider to call the
 * constructor, then sets the Gson and Application fields through the members injector's static
 * setters. Each get call asks every provider again and returns a new model. create only bundles
 * the three providers. newMyRewardModel builds a model from the constructor argument alone.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardModel_Factory implements Factory<MyRewardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyRewardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyRewardModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyRewardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first so BaseModel holds the repository manager before the two fields
    // are written on the finished object.
    MyRewardModel instance = new MyRewardModel(repositoryManagerProvider.get());
    MyRewardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyRewardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyRewardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyRewardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null on the returned model.
   */
  public static MyRewardModel newMyRewardModel(IRepositoryManager repositoryManager) {
    return new MyRewardModel(repositoryManager);
  }
}
