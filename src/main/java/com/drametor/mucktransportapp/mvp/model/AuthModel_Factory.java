/*
 * Builds AuthModel instances for Dagger. Each get() creates a new model from the repository
 * manager provider, then sets its mGson and mApplication fields through
 * AuthModel_MembersInjector's static setters. The three providers are kept for the factory's whole
 * life and asked again on every build. Whether two models share the same Gson or Application
 * therefore depends on how those bindings are scoped.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModel_Factory implements Factory<AuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is set, so AuthModel's constructor cannot use mGson
    // or mApplication; they are filled in only on the next two lines.
    AuthModel instance = new AuthModel(repositoryManagerProvider.get());
    AuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with the constructor alone, skipping field injection, so mGson and mApplication
   * are not set by this path.
   */
  public static AuthModel newAuthModel(IRepositoryManager repositoryManager) {
    return new AuthModel(repositoryManager);
  }
}
