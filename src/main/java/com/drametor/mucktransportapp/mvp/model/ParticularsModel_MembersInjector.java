/*
 * Sets the Gson and Application fields of an already constructed ParticularsModel. It works either
 * from stored providers through injectMembers or directly through the static setters that the
 * factory calls. The fields are package-private, so these setters must stay in the same package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticularsModel_MembersInjector implements MembersInjector<ParticularsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ParticularsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ParticularsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ParticularsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ParticularsModel instance) {
        // Each call pulls a fresh value from both providers. Whether the same Gson or Application
        // is reused depends on how those providers are bound.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment with no null check, so passing null leaves the field null.
     */
    public static void injectMGson(ParticularsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ParticularsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
