/*
 * Injects mGson and mApplication into a CarOrderModel after it is built, from providers held since
 * construction. injectMembers draws one value from each provider per call; the static setters are
 * the same ones CarOrderModel_Factory uses right after the constructor.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarOrderModel_MembersInjector implements MembersInjector<CarOrderModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CarOrderModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CarOrderModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CarOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CarOrderModel instance) {
        // Calls get on each provider afresh per call, so whether values are shared depends on the
        // provider.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-visible field without any check, so a null from the provider is stored as
     * is.
     */
    public static void injectMGson(CarOrderModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            CarOrderModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
