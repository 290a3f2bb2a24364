/*
 * Builds MyEvaluteModel instances through Dagger's Factory interface. get takes a repository
 * manager, a Gson and an Application from the held providers. It constructs the model with the
 * manager and sets the two fields through MyEvaluteModel_MembersInjector. create wraps the
 * providers in a new factory. newMyEvaluteModel returns a model without field injection.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEvaluteModel_Factory implements Factory<MyEvaluteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyEvaluteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyEvaluteModel get() {
    // Every get call builds a new model; caching is not done here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyEvaluteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, so at constructor time mGson and mApplication still
    // hold null.
    MyEvaluteModel instance = new MyEvaluteModel(repositoryManagerProvider.get());
    MyEvaluteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyEvaluteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyEvaluteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyEvaluteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on the returned model until something injects them.
   */
  public static MyEvaluteModel newMyEvaluteModel(IRepositoryManager repositoryManager) {
    return new MyEvaluteModel(repositoryManager);
  }
}
