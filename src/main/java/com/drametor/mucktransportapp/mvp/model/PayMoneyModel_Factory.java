/*
 * Creates PayMoneyModel instances for Dagger. It calls the constructor with the repository manager
 * and then fills the Gson and Application fields through PayMoneyModel_MembersInjector. Each get()
 * call resolves the providers again and returns a new model, because the factory keeps nothing
 * between calls.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMoneyModel_Factory implements Factory<PayMoneyModel> {

    /**
     * These providers are stored unresolved and are only asked for values inside provideInstance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PayMoneyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PayMoneyModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PayMoneyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Constructor injection runs before field injection, so the constructor cannot rely on
        // mGson or mApplication.
        PayMoneyModel model = new PayMoneyModel(repositoryManagerProvider.get());
        PayMoneyModel_MembersInjector.injectMGson(model, mGsonProvider.get());
        PayMoneyModel_MembersInjector.injectMApplication(model, mApplicationProvider.get());
        return model;
    }

    /**
     * Only wraps the providers; nothing is resolved until get() is called.
     */
    public static PayMoneyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PayMoneyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Gives a model with just the repository manager set. Its Gson and Application fields remain
     * null unless they are injected afterwards.
     */
    public static PayMoneyModel newPayMoneyModel(IRepositoryManager repositoryManager) {
        return new PayMoneyModel(repositoryManager);
    }
}
