/*
 * Creates UploadCertModel instances for Dagger. get sends the three stored providers into
 * provideInstance, which constructs the model with a repository manager and then sets Gson and
 * Application through UploadCertModel_MembersInjector. The factory keeps no instance, so every get
 * call returns a new model built from fresh provider values. create is the static constructor for
 * the factory.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCertModel_Factory implements Factory<UploadCertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadCertModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UploadCertModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UploadCertModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs the object to exist first, so construction comes before the two setter
    // calls.
    UploadCertModel instance = new UploadCertModel(repositoryManagerProvider.get());
    UploadCertModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadCertModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadCertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadCertModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication stay null unless a members injector sets them later.
   */
  public static UploadCertModel newUploadCertModel(IRepositoryManager repositoryManager) {
    return new UploadCertModel(repositoryManager);
  }
}
