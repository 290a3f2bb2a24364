/*
 * Tells Dagger to supply a MapCarModel wherever a MapCarContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MapCarContract;
import com.drametor.mucktransportapp.mvp.model.MapCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapCarModule {

    @Binds
    abstract MapCarContract.Model bindMapCarModel(MapCarModel model);
}
