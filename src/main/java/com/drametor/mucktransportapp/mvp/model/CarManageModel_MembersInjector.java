/*
 * Sets the two injected fields, mGson and mApplication, on a CarManageModel that already exists,
 * taking each value from a provider given at construction. injectMembers fetches one value per
 * provider and passes it to the static setters, which can also be called on their own.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarManageModel_MembersInjector implements MembersInjector<CarManageModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CarManageModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CarManageModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CarManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CarManageModel instance) {
        // The providers are asked again on every call, so whether two models share one Gson
        // depends on how that provider is scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, so mGson must stay non-private and in this package.
     */
    public static void injectMGson(CarManageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            CarManageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
