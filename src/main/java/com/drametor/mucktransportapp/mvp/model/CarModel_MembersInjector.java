/*
 * Fills mGson and mApplication on an existing CarModel from the two providers kept since
 * construction. injectMembers takes one value from each provider and hands it to a static setter;
 * CarModel_Factory calls those setters directly after building the model.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarModel_MembersInjector implements MembersInjector<CarModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CarModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CarModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CarModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CarModel instance) {
        // Gson is set before Application, but neither setter reads the other field, so this order
        // carries no dependency.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A direct field write, which needs mGson to stay non-private within this package.
     */
    public static void injectMGson(CarModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CarModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
