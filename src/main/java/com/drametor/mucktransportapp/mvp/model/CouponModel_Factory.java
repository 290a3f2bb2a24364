/*
 * Builds CouponModel objects in the order the model needs. The repository manager goes into the
 * constructor, then Gson and Application are written through CouponModel_MembersInjector's static
 * setters. create only stores the providers. Each call to get() constructs and fills a fresh
 * model, pulling one value from every provider.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CouponModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first, because the static setters below write into this instance.
    CouponModel instance = new CouponModel(repositoryManagerProvider.get());
    CouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null, since no field injection happens on
   * this path.
   */
  public static CouponModel newCouponModel(IRepositoryManager repositoryManager) {
    return new CouponModel(repositoryManager);
  }
}
