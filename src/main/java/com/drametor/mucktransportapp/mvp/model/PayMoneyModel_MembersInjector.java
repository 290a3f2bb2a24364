/*
 * Fills in the Gson and Application fields of an existing PayMoneyModel. injectMembers takes the
 * values from the stored providers, while the static setters receive values directly, as
 * PayMoneyModel_Factory does. The setters write package-private fields, so they must share the
 * model's package.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyModel_MembersInjector implements MembersInjector<PayMoneyModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PayMoneyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PayMoneyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PayMoneyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PayMoneyModel instance) {
        // The Gson value is set before the Application value; each value comes from a fresh
        // provider lookup.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PayMoneyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct assignment with no checks, so whatever is passed, null included, is stored as given.
     */
    public static void injectMApplication(PayMoneyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
