/*
 * Produces FeedListModel instances for Dagger. It calls the constructor with the repository
 * manager, then uses FeedListModel_MembersInjector's static setters to fill the Gson and
 * Application fields. The three providers are fixed at construction of the factory and asked again
 * on every get(), so each request yields a new, fully injected model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedListModel_Factory implements Factory<FeedListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedListModel get() {
    // get() goes through provideInstance so that the instance path and the static path always
    // create and inject the model the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FeedListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields are assigned, and passing the repository manager to
    // the constructor is how BaseModel gets it for the service lookups.
    FeedListModel instance = new FeedListModel(repositoryManagerProvider.get());
    FeedListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeedListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FeedListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FeedListModel newFeedListModel(IRepositoryManager repositoryManager) {
    // Builds the model with only the repository manager. Its injected fields are left null until
    // member injection is done separately.
    return new FeedListModel(repositoryManager);
  }
}
