/*
 * Builds MessageInfoModel instances through Dagger's Factory interface. get takes a repository
 * manager, a Gson and an Application from the held providers. It constructs the model with the
 * manager and sets the two fields through MessageInfoModel_MembersInjector. create wraps three
 * providers in a new factory. newMessageInfoModel skips field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInfoModel_Factory implements Factory<MessageInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageInfoModel get() {
    // A new model is built on every call; nothing here caches the result.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first and field injection second, so the model's constructor sees null
    // for mGson and mApplication.
    MessageInfoModel instance = new MessageInfoModel(repositoryManagerProvider.get());
    MessageInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication unless they are injected afterwards.
   */
  public static MessageInfoModel newMessageInfoModel(IRepositoryManager repositoryManager) {
    return new MessageInfoModel(repositoryManager);
  }
}
