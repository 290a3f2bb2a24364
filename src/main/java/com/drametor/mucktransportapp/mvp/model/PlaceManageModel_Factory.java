/*
 * Creates PlaceManageModel instances for Dagger. The repository manager is passed to the
 * constructor, and Gson and Application are then set through PlaceManageModel_MembersInjector.
 * Each get() call queries all three providers again and produces a new model, because this factory
 * keeps no instance of its own.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceManageModel_Factory implements Factory<PlaceManageModel> {

    /**
     * The providers are stored as given and are only asked for values when get() runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PlaceManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PlaceManageModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PlaceManageModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The model is constructed first and its fields are filled afterwards, so the constructor
        // cannot use mGson or mApplication.
        PlaceManageModel model = new PlaceManageModel(repositoryManagerProvider.get());
        PlaceManageModel_MembersInjector.injectMGson(model, mGsonProvider.get());
        PlaceManageModel_MembersInjector.injectMApplication(model, mApplicationProvider.get());
        return model;
    }

    /**
     * Static entry point that only wraps the providers; none of them is resolved here.
     */
    public static PlaceManageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PlaceManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model with just the repository manager. mGson and mApplication remain null unless
     * the members injector is run on it later.
     */
    public static PlaceManageModel newPlaceManageModel(IRepositoryManager repositoryManager) {
        return new PlaceManageModel(repositoryManager);
    }
}
