/*
 * Tells Dagger to supply a LocusLogModel wherever a LocusLogContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.LocusLogContract;
import com.drametor.mucktransportapp.mvp.model.LocusLogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocusLogModule {

    @Binds
    abstract LocusLogContract.Model bindLocusLogModel(LocusLogModel model);
}
