/*
 * Creates PostNeedModel instances by calling the constructor with the repository manager and then
 * setting the Gson and Application fields through PostNeedModel_MembersInjector. get goes through
 * provideInstance on every call, asking each provider again, so it never hands back an earlier
 * model. create wraps the providers. newPostNeedModel builds a model with the constructor only.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostNeedModel_Factory implements Factory<PostNeedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostNeedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostNeedModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PostNeedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the two setters, and the setters fill Gson and then Application.
    PostNeedModel instance = new PostNeedModel(repositoryManagerProvider.get());
    PostNeedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostNeedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PostNeedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PostNeedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here has null mGson and mApplication until injection runs on it.
  public static PostNeedModel newPostNeedModel(IRepositoryManager repositoryManager) {
    return new PostNeedModel(repositoryManager);
  }
}
