/*
 * Produces CommentModel instances: the constructor takes the repository manager from its provider,
 * then CommentModel_MembersInjector sets Gson and Application. Each get() call runs that sequence
 * again and returns a fresh model. create only wraps the three providers and does no work until
 * get(). newCommentModel calls the constructor alone, leaving both injected fields null.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be set, so the constructor call comes before the
    // two setter calls. Gson is resolved before Application.
    CommentModel instance = new CommentModel(repositoryManagerProvider.get());
    CommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication stay null on the result.
   */
  public static CommentModel newCommentModel(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }
}
