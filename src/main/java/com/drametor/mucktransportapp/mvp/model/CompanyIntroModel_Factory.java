/*
 * Creates CompanyIntroModel objects by calling the constructor with the repository manager, then
 * filling mGson and mApplication through CompanyIntroModel_MembersInjector. get() repeats this on
 * every call, so each call returns a separate instance. create just stores the providers.
 * newCompanyIntroModel runs the constructor only and leaves both injected fields null.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyIntroModel_Factory implements Factory<CompanyIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyIntroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyIntroModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompanyIntroModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The order is constructor, then Gson, then Application, because the setters write into fields
    // of the built instance. Each of the three providers is queried once per call.
    CompanyIntroModel instance = new CompanyIntroModel(repositoryManagerProvider.get());
    CompanyIntroModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyIntroModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyIntroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyIntroModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model created here has no Gson or Application until something injects them.
   */
  public static CompanyIntroModel newCompanyIntroModel(IRepositoryManager repositoryManager) {
    return new CompanyIntroModel(repositoryManager);
  }
}
