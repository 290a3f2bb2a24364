/*
 * Creates BalanceModel objects for Dagger, one new model per get() call. The model is built from
 * the repository manager first, and then its Gson and Application fields are set through
 * BalanceModel_MembersInjector. create() only wraps the three providers. provideInstance is
 * static, so the same two-step build can run without a factory instance.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceModel_Factory implements Factory<BalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BalanceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the two setters because they write fields of this instance;
    // BalanceModel's constructor sees both fields unset.
    BalanceModel instance = new BalanceModel(repositoryManagerProvider.get());
    BalanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BalanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection at all, so mGson and mApplication stay unset unless
   * BalanceModel_MembersInjector is applied afterwards.
   */
  public static BalanceModel newBalanceModel(IRepositoryManager repositoryManager) {
    return new BalanceModel(repositoryManager);
  }
}
