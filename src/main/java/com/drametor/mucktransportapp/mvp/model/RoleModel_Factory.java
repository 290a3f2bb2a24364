/*
 * Assembles RoleModel objects from providers of the repository manager, Gson and the Application.
 * provideInstance constructs the model with the repository manager and then sets both fields
 * through RoleModel_MembersInjector. get() uses that same method, so both routes give a fully
 * injected model. create() wraps the providers, and newRoleModel builds one without field
 * injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleModel_Factory implements Factory<RoleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RoleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RoleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction first, then the two field writes; each provider is asked once for every model
    // built.
    RoleModel instance = new RoleModel(repositoryManagerProvider.get());
    RoleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RoleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RoleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RoleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication are left null on the returned model.
   */
  public static RoleModel newRoleModel(IRepositoryManager repositoryManager) {
    return new RoleModel(repositoryManager);
  }
}
