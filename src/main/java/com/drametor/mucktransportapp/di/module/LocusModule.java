/*
 * Tells Dagger to supply a LocusModel wherever a LocusContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.LocusContract;
import com.drametor.mucktransportapp.mvp.model.LocusModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocusModule {

    @Binds
    abstract LocusContract.Model bindLocusModel(LocusModel model);
}
