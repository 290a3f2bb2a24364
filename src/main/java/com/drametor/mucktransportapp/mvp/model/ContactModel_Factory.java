/*
 * Produces ContactModel objects. get() fetches a repository manager for the constructor, then
 * passes Gson and Application to ContactModel_MembersInjector's static setters so that the model's
 * @Inject fields are filled. create stores the three providers for later use. Each get() returns a
 * newly built model and pulls one value from every provider.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactModel_Factory implements Factory<ContactModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to be constructed before injection because the setters write into this
    // instance.
    ContactModel instance = new ContactModel(repositoryManagerProvider.get());
    ContactModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has null mGson and mApplication.
   */
  public static ContactModel newContactModel(IRepositoryManager repositoryManager) {
    return new ContactModel(repositoryManager);
  }
}
