/*
 * Builds OrdersModel for Dagger. get() constructs the model from the repository-manager provider,
 * then sets Gson and Application through OrdersModel_MembersInjector. The fields can only be set
 * on an instance that already exists, so construction comes first. create wraps the providers in a
 * new factory. newOrdersModel returns a model whose injected fields are left null.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersModel_Factory implements Factory<OrdersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrdersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrdersModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrdersModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No instance is cached here; each get() call yields a new model.
    OrdersModel instance = new OrdersModel(repositoryManagerProvider.get());
    OrdersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrdersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrdersModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrdersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null mGson and mApplication.
   */
  public static OrdersModel newOrdersModel(IRepositoryManager repositoryManager) {
    return new OrdersModel(repositoryManager);
  }
}
