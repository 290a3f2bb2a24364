/*
 * Sets the Gson and Application fields of an already constructed PlaceManageModel. It works either
 * through injectMembers with the stored providers or through the static setters that
 * PlaceManageModel_Factory calls with resolved values. The fields are package-private, so these
 * setters must stay in the model's package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceManageModel_MembersInjector implements MembersInjector<PlaceManageModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PlaceManageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PlaceManageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PlaceManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PlaceManageModel instance) {
        // Both providers are read afresh on each call. Whether the same objects are shared is
        // decided by their bindings.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PlaceManageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Plain assignment with no null check, so the field takes whatever value is passed.
     */
    public static void injectMApplication(PlaceManageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
