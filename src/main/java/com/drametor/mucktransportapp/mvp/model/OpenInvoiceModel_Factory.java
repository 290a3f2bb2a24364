/*
 * Creates OpenInvoiceModel objects for Dagger. Each get() makes a new instance by passing the
 * repository manager to its constructor, then setting the Gson and Application fields through
 * OpenInvoiceModel_MembersInjector. The three providers are held unresolved and queried again per
 * get(), so instance sharing is decided by the component's wrapping, not here.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenInvoiceModel_Factory implements Factory<OpenInvoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenInvoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OpenInvoiceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OpenInvoiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the two injection calls, so OpenInvoiceModel cannot rely on its
    // Gson or Application field during construction.
    OpenInvoiceModel instance = new OpenInvoiceModel(repositoryManagerProvider.get());
    OpenInvoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenInvoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only captures the providers; resolving them waits until get() is invoked.
  public static OpenInvoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenInvoiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls only the constructor, so the returned OpenInvoiceModel never has its Gson and
  // Application fields set.
  public static OpenInvoiceModel newOpenInvoiceModel(IRepositoryManager repositoryManager) {
    return new OpenInvoiceModel(repositoryManager);
  }
}
