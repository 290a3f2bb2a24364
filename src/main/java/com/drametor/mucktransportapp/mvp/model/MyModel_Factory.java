/*
 * Creates MyModel objects for Dagger. get() makes a fresh instance on every call: the repository
 * manager goes to the constructor, and then the Gson and Application fields are set through
 * MyModel_MembersInjector. The three providers are stored unresolved and asked again on each
 * get(), so any scoping comes from the providers, not from this class.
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
public final class MyModel_Factory implements Factory<MyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so the two injected fields cannot be used while
    // MyModel is being constructed.
    MyModel instance = new MyModel(repositoryManagerProvider.get());
    MyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the three providers; no instance is built until get() is called.
  public static MyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model through the constructor alone; mGson and mApplication stay null because no
  // injection step follows.
  public static MyModel newMyModel(IRepositoryManager repositoryManager) {
    return new MyModel(repositoryManager);
  }
}
