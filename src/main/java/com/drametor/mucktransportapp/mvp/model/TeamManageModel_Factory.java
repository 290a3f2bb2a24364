/*
 * Builds TeamManageModel objects for Dagger. The constructor keeps three providers, and each get
 * call goes through provideInstance, which constructs the model from a repository manager and then
 * sets its Gson and Application through the members injector. Nothing is cached here, so every get
 * call takes fresh values from all three providers and returns a new model. create is the static
 * way to wire the factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamManageModel_Factory implements Factory<TeamManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamManageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TeamManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before the two setters can write to it, so constructor injection comes
    // first.
    TeamManageModel instance = new TeamManageModel(repositoryManagerProvider.get());
    TeamManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor and does not inject the Gson and Application fields.
   */
  public static TeamManageModel newTeamManageModel(IRepositoryManager repositoryManager) {
    return new TeamManageModel(repositoryManager);
  }
}
