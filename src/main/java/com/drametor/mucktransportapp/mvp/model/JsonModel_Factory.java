/*
 * Builds JsonModel objects: the repository manager goes to the constructor, then Gson and
 * Application are written into its fields. get() delegates to provideInstance, which makes a new
 * object on every call and asks each Provider for its value at that moment.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonModel_Factory implements Factory<JsonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public JsonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JsonModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JsonModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because field injection needs an existing instance; until the
    // next two lines run, both fields are null.
    JsonModel instance = new JsonModel(repositoryManagerProvider.get());
    JsonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JsonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without building a model; instances come later from get().
   */
  public static JsonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JsonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the repository manager, so Gson and Application stay null unless they are injected
   * separately.
   */
  public static JsonModel newJsonModel(IRepositoryManager repositoryManager) {
    return new JsonModel(repositoryManager);
  }
}
