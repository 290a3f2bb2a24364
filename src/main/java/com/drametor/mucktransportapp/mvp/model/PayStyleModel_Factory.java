/*
 * Creates PayStyleModel instances for Dagger. The repository manager goes through the constructor,
 * and Gson and Application are then assigned through PayStyleModel_MembersInjector. Every get()
 * resolves the three providers again and yields a new model, because this factory stores no
 * instance.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayStyleModel_Factory implements Factory<PayStyleModel> {

    /**
     * The providers are kept unresolved until a model is actually requested.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PayStyleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PayStyleModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PayStyleModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The object must exist before its fields can be set, so mGson and mApplication are still
        // null during construction.
        PayStyleModel model = new PayStyleModel(repositoryManagerProvider.get());
        PayStyleModel_MembersInjector.injectMGson(model, mGsonProvider.get());
        PayStyleModel_MembersInjector.injectMApplication(model, mApplicationProvider.get());
        return model;
    }

    /**
     * Wraps the providers in a new factory without calling any of them.
     */
    public static PayStyleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PayStyleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose Gson and Application fields stay null unless the members injector is
     * applied to it afterwards.
     */
    public static PayStyleModel newPayStyleModel(IRepositoryManager repositoryManager) {
        return new PayStyleModel(repositoryManager);
    }
}
