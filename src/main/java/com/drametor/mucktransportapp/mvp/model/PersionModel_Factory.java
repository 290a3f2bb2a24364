/*
 * Creates PersionModel instances for Dagger. The constructor takes the repository manager, and the
 * Gson and Application fields are then set through PersionModel_MembersInjector. Each get()
 * resolves all three providers again and returns a new model, since the factory keeps nothing
 * between calls.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersionModel_Factory implements Factory<PersionModel> {

    /**
     * These providers are held unresolved until provideInstance needs their values.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PersionModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PersionModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Field injection has to follow construction, so the constructor sees mGson and
        // mApplication as null.
        PersionModel model = new PersionModel(repositoryManagerProvider.get());
        PersionModel_MembersInjector.injectMGson(model, mGsonProvider.get());
        PersionModel_MembersInjector.injectMApplication(model, mApplicationProvider.get());
        return model;
    }

    /**
     * Static creator that stores the providers without resolving them.
     */
    public static PersionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Gives a model with only the repository manager set. The Gson and Application fields stay
     * null unless they are injected afterwards.
     */
    public static PersionModel newPersionModel(IRepositoryManager repositoryManager) {
        return new PersionModel(repositoryManager);
    }
}
