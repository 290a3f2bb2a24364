/*
 * Creates ParticularsModel instances for Dagger. The constructor receives the repository manager,
 * and the Gson and Application fields are then set through ParticularsModel_MembersInjector. Each
 * get() resolves all three providers again and returns a new model, because this factory keeps no
 * instance of its own.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticularsModel_Factory implements Factory<ParticularsModel> {

    /**
     * These providers are held from construction onward and are only queried when get() runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ParticularsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ParticularsModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ParticularsModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The model is constructed before its fields are injected, so mGson and mApplication are
        // still null inside the ParticularsModel constructor.
        ParticularsModel model = new ParticularsModel(repositoryManagerProvider.get());
        ParticularsModel_MembersInjector.injectMGson(model, mGsonProvider.get());
        ParticularsModel_MembersInjector.injectMApplication(model, mApplicationProvider.get());
        return model;
    }

    /**
     * Static entry point that wraps the three providers in a new factory without resolving any of
     * them yet.
     */
    public static ParticularsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ParticularsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model with only the repository manager. mGson and mApplication stay null unless the
     * members injector is run on it afterwards.
     */
    public static ParticularsModel newParticularsModel(IRepositoryManager repositoryManager) {
        return new ParticularsModel(repositoryManager);
    }
}
