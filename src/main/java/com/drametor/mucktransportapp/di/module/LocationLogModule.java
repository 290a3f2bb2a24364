/*
 * Tells Dagger to supply a LocationLogModel wherever a LocationLogContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.LocationLogContract;
import com.drametor.mucktransportapp.mvp.model.LocationLogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationLogModule {

    @Binds
    abstract LocationLogContract.Model bindLocationLogModel(LocationLogModel model);
}
