/*
 * Tells Dagger to supply a DriverModel wherever a DriverContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.DriverContract;
import com.drametor.mucktransportapp.mvp.model.DriverModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DriverModule {

    @Binds
    abstract DriverContract.Model bindDriverModel(DriverModel model);
}
