/*
 * Tells Dagger to supply a LocusOrderModel wherever a LocusOrderContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.LocusOrderContract;
import com.drametor.mucktransportapp.mvp.model.LocusOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocusOrderModule {

    @Binds
    abstract LocusOrderContract.Model bindLocusOrderModel(LocusOrderModel model);
}
