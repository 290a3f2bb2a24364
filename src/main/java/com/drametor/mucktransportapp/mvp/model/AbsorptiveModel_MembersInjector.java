/*
 * Fills the two @Inject fields of an existing AbsorptiveModel, mGson and mApplication, once the
 * object has been built. injectMembers takes one value from each stored Provider and passes it to
 * a static setter, and other code can also call those setters directly.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsorptiveModel_MembersInjector implements MembersInjector<AbsorptiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorptiveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AbsorptiveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorptiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AbsorptiveModel instance) {
    // Gson is set before Application. Both providers are asked again on every call, so earlier
    // values are not reused.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, so the AbsorptiveModel field must stay visible from this package.
  public static void injectMGson(AbsorptiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AbsorptiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
