/*
 * Constructs CompanyModel instances: the repository manager from its provider goes to the
 * constructor, then CompanyModel_MembersInjector writes Gson and Application into the fields.
 * Every get() call runs the whole sequence and returns a new model. create only keeps the
 * providers. newCompanyModel builds through the constructor alone, so both injected fields stay
 * null.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyModel_Factory implements Factory<CompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompanyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters can only write to an instance that already exists, which fixes the order:
    // constructor, then Gson, then Application.
    CompanyModel instance = new CompanyModel(repositoryManagerProvider.get());
    CompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers of this method must supply Gson and Application themselves if the model needs them.
   */
  public static CompanyModel newCompanyModel(IRepositoryManager repositoryManager) {
    return new CompanyModel(repositoryManager);
  }
}
