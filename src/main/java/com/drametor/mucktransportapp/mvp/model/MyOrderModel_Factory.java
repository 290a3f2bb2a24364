/*
 * Creates MyOrderModel objects for Dagger. Every get() builds a new instance: the repository
 * manager is passed to the constructor, and then Gson and Application are set through
 * MyOrderModel_MembersInjector. The providers are held unresolved and queried again on each get(),
 * so whether instances are shared depends on how the component wraps this factory.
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
public final class MyOrderModel_Factory implements Factory<MyOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, so the injected fields are still null inside the
    // MyOrderModel constructor.
    MyOrderModel instance = new MyOrderModel(repositoryManagerProvider.get());
    MyOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the three providers; resolving them is deferred to get().
  public static MyOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Uses the constructor alone, so the returned model has mGson and mApplication left null.
  public static MyOrderModel newMyOrderModel(IRepositoryManager repositoryManager) {
    return new MyOrderModel(repositoryManager);
  }
}
