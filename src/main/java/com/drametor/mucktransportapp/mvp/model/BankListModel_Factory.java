/*
 * Produces BankListModel instances for Dagger. get() delegates to the static provideInstance,
 * which builds a new model on every call: it constructs the model with the repository manager,
 * then assigns Gson and Application through BankListModel_MembersInjector. The factory only holds
 * its three providers and asks each one again per build.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankListModel_Factory implements Factory<BankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BankListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are assigned after the constructor returns, so anything BankListModel's
    // constructor does cannot depend on mGson or mApplication.
    BankListModel instance = new BankListModel(repositoryManagerProvider.get());
    BankListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call with only the repository manager; the two injected fields are left to
   * whoever calls BankListModel_MembersInjector.
   */
  public static BankListModel newBankListModel(IRepositoryManager repositoryManager) {
    return new BankListModel(repositoryManager);
  }
}
