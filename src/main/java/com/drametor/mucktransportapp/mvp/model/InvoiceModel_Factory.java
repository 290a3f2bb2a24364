/*
 * Supplies InvoiceModel instances. It builds each one with the repository manager, then sets Gson
 * and Application through InvoiceModel_MembersInjector. get() reads the three providers anew and
 * constructs a new model on every call, so reuse comes only from provider scoping. create turns
 * providers into a factory, while newInvoiceModel returns a model whose injected fields are unset.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceModel_Factory implements Factory<InvoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvoiceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InvoiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor before field injection, since the fields belong to the new object; omitting an
    // inject call leaves that field null.
    InvoiceModel instance = new InvoiceModel(repositoryManagerProvider.get());
    InvoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication are null on the returned model until set
   * some other way.
   */
  public static InvoiceModel newInvoiceModel(IRepositoryManager repositoryManager) {
    return new InvoiceModel(repositoryManager);
  }
}
