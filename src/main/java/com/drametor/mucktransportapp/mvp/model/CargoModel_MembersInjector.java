/*
 * Sets mGson and mApplication on an already built CargoModel from two stored providers.
 * injectMembers takes one value from each provider per call and routes it through the static
 * setters, which CargoModel_Factory calls directly.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CargoModel_MembersInjector implements MembersInjector<CargoModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CargoModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CargoModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CargoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CargoModel instance) {
        // The provider lookups happen at injection time, not when this injector is created.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, so mGson must remain non-private in this package.
     */
    public static void injectMGson(CargoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            CargoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
