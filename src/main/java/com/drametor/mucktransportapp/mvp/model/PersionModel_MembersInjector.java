/*
 * Fills the Gson and Application fields of an existing PersionModel. injectMembers draws the
 * values from stored providers, while the static setters take them directly, as
 * PersionModel_Factory does. The fields are package-private, so the setters must live in the same
 * package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionModel_MembersInjector implements MembersInjector<PersionModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersionModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PersionModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PersionModel instance) {
        // A new lookup is made on each provider for every call, so instance reuse depends on the
        // provider bindings.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PersionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns the value without checking, so null is stored as given.
     */
    public static void injectMApplication(PersionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
