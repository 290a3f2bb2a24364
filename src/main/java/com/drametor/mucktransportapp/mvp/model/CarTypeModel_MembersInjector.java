/*
 * Puts mGson and mApplication into a constructed CarTypeModel using the providers stored at
 * construction. injectMembers asks each provider once per call and delegates to the static
 * setters, which CarTypeModel_Factory also calls directly.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarTypeModel_MembersInjector implements MembersInjector<CarTypeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CarTypeModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CarTypeModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CarTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CarTypeModel instance) {
        // Each call draws new values from the providers, so repeated injection may replace the
        // fields with other instances, depending on provider scope.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain assignment to a package-visible field, so mGson cannot become private without breaking
     * this class.
     */
    public static void injectMGson(CarTypeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            CarTypeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
