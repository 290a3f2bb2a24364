/*
 * Creates PostRecruitModel instances in two stages. First the constructor takes the repository
 * manager, then PostRecruitModel_MembersInjector sets the Gson and Application fields. Each get
 * call asks the three providers again and returns a separate model. create bundles the providers
 * into a factory, while newPostRecruitModel returns an object that has been through construction
 * only.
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
public final class PostRecruitModel_Factory implements Factory<PostRecruitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostRecruitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostRecruitModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PostRecruitModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be set. The setters then run, Gson first and
    // then Application.
    PostRecruitModel instance = new PostRecruitModel(repositoryManagerProvider.get());
    PostRecruitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostRecruitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PostRecruitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostRecruitModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so mGson and mApplication remain null on the returned model.
  public static PostRecruitModel newPostRecruitModel(IRepositoryManager repositoryManager) {
    return new PostRecruitModel(repositoryManager);
  }
}
