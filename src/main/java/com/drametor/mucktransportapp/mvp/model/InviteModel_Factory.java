/*
 * Constructs InviteModel objects. The constructor receives the repository manager, and then
 * InviteModel_MembersInjector assigns the Gson and Application fields. Each get() fetches new
 * values from the providers and returns a separate model, so whether instances are shared depends
 * on provider scoping. create packages the providers into a factory; newInviteModel gives a model
 * without field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteModel_Factory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must be built before the inject calls can assign its fields; either field is
    // null if its call is omitted.
    InviteModel instance = new InviteModel(repositoryManagerProvider.get());
    InviteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only construction happens here; both fields stay null unless injected afterwards.
   */
  public static InviteModel newInviteModel(IRepositoryManager repositoryManager) {
    return new InviteModel(repositoryManager);
  }
}
