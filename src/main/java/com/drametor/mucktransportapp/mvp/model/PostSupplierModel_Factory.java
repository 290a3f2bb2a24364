/*
 * Creates PostSupplierModel instances by calling the constructor with the repository manager, then
 * setting the Gson and Application fields through PostSupplierModel_MembersInjector. get sends
 * every request through provideInstance, so each call asks all three providers again and yields a
 * new model. create wraps the providers into a factory. newPostSupplierModel builds the model
 * without setting the fields.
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
public final class PostSupplierModel_Factory implements Factory<PostSupplierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostSupplierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostSupplierModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PostSupplierModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must come first to produce the object. The setters that follow fill Gson and
    // then Application.
    PostSupplierModel instance = new PostSupplierModel(repositoryManagerProvider.get());
    PostSupplierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostSupplierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PostSupplierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostSupplierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here keeps null mGson and mApplication until something such as
  // PostSupplierModel_MembersInjector.injectMembers fills them.
  public static PostSupplierModel newPostSupplierModel(IRepositoryManager repositoryManager) {
    return new PostSupplierModel(repositoryManager);
  }
}
