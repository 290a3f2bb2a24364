/*
 * Tells Dagger to supply a JsonModel wherever a JsonContract.Model is injected, with no provider
 * method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.JsonContract;
import com.drametor.mucktransportapp.mvp.model.JsonModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JsonModule {

    @Binds
    abstract JsonContract.Model bindJsonModel(JsonModel model);
}
