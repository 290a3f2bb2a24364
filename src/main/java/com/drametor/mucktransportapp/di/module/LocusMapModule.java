/*
 * Tells Dagger to supply a LocusMapModel wherever a LocusMapContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.LocusMapContract;
import com.drametor.mucktransportapp.mvp.model.LocusMapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocusMapModule {

    @Binds
    abstract LocusMapContract.Model bindLocusMapModel(LocusMapModel model);
}
