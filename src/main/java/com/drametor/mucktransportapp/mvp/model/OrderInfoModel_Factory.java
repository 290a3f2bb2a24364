/*
 * Builds OrderInfoModel for Dagger. get() asks each stored Provider for a value and constructs the
 * model with the repository manager. It then sets the Gson and Application fields through
 * OrderInfoModel_MembersInjector. Construction has to come first, because field injection needs an
 * existing instance. create wraps the three providers in a new factory. newOrderInfoModel
 * constructs a model without filling its fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoModel_Factory implements Factory<OrderInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // provideInstance caches nothing, so every get() call builds a separate model.
    OrderInfoModel instance = new OrderInfoModel(repositoryManagerProvider.get());
    OrderInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static OrderInfoModel newOrderInfoModel(IRepositoryManager repositoryManager) {
    return new OrderInfoModel(repositoryManager);
  }
}
