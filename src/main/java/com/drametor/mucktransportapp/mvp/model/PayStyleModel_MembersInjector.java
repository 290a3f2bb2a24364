/*
 * Assigns the Gson and Application fields of a PayStyleModel that has already been constructed.
 * injectMembers uses the stored providers, while the static setters accept values directly and are
 * what PayStyleModel_Factory calls. These setters reach package-private fields, which ties them to
 * the model's package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayStyleModel_MembersInjector implements MembersInjector<PayStyleModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PayStyleModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PayStyleModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PayStyleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PayStyleModel instance) {
        // Both providers are queried on every call. Whether the instances are shared is decided by
        // the providers' bindings.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PayStyleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Stores the given value as is; a null argument leaves the field null.
     */
    public static void injectMApplication(PayStyleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
