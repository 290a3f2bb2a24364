/*
 * Builds AboutModel instances for Dagger. get() resolves the repository manager to call the
 * constructor, then sets the two injected fields through AboutModel_MembersInjector. Constructor
 * injection has to come first because the fields belong to the instance the constructor creates.
 * The providers are queried on every get(), so whether instances are shared depends on the
 * providers and the scope, not on this factory.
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
public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls each provider once per build, in a fixed order: repository manager, then Gson, then
  // Application.
  public static AboutModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    AboutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Uses the constructor alone, so mGson and mApplication stay null until something injects them.
  public static AboutModel newAboutModel(IRepositoryManager repositoryManager) {
    return new AboutModel(repositoryManager);
  }
}
