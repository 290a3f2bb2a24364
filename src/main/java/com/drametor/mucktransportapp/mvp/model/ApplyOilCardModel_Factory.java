/*
 * Supplies ApplyOilCardModel objects. provideInstance constructs one with the repository manager
 * and then sets mGson and mApplication through ApplyOilCardModel_MembersInjector. The factory
 * keeps its three providers in final fields and asks them for values on each get(), so it returns
 * a new model every time.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOilCardModel_Factory implements Factory<ApplyOilCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyOilCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyOilCardModel get() {
    // Takes the same static path as provideInstance, so changes to construction only need to be
    // made there.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyOilCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the setter calls below because they need a live instance.
    // Until they run, both fields are null.
    ApplyOilCardModel instance = new ApplyOilCardModel(repositoryManagerProvider.get());
    ApplyOilCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyOilCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyOilCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyOilCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication are left null.
   */
  public static ApplyOilCardModel newApplyOilCardModel(IRepositoryManager repositoryManager) {
    return new ApplyOilCardModel(repositoryManager);
  }
}
