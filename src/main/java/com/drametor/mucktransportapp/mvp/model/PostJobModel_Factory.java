/*
 * Creates PostJobModel instances in two stages. The constructor receives the repository manager,
 * and then PostJobModel_MembersInjector sets the Gson and Application fields. get asks all three
 * providers again on every call and returns a new object each time. create bundles the providers
 * into a factory, and newPostJobModel returns a model built by the constructor alone.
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
public final class PostJobModel_Factory implements Factory<PostJobModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostJobModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostJobModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PostJobModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first so there is an object to fill. After that, Gson is set before
    // Application.
    PostJobModel instance = new PostJobModel(repositoryManagerProvider.get());
    PostJobModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostJobModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PostJobModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PostJobModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, because only the constructor runs here and no field
  // injection follows.
  public static PostJobModel newPostJobModel(IRepositoryManager repositoryManager) {
    return new PostJobModel(repositoryManager);
  }
}
