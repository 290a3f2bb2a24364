/*
 * Produces AgreeGoodsModel objects. get() builds the model from the repository manager and then
 * fills mGson and mApplication through AgreeGoodsModel_MembersInjector's static setters. Each call
 * returns a separate model and asks every provider again. Any sharing within a fragment's lifetime
 * comes from how this factory is wrapped, not from the factory itself. newAgreeGoodsModel returns
 * a constructor-only instance.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreeGoodsModel_Factory implements Factory<AgreeGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreeGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreeGoodsModel get() {
    // Both the instance path and the static path run the same three steps.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds first, because the setters write into the new object; the two fields are then set in a
   * fixed order, Gson before Application.
   */
  public static AgreeGoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AgreeGoodsModel instance = new AgreeGoodsModel(repositoryManagerProvider.get());
    AgreeGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreeGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgreeGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreeGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so both injected fields start null.
   */
  public static AgreeGoodsModel newAgreeGoodsModel(IRepositoryManager repositoryManager) {
    return new AgreeGoodsModel(repositoryManager);
  }
}
