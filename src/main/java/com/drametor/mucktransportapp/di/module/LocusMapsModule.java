/*
 * Tells Dagger to supply a LocusMapsModel wherever a LocusMapsContract.Model is injected, with no
 * hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.LocusMapsContract;
import com.drametor.mucktransportapp.mvp.model.LocusMapsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocusMapsModule {

    @Binds
    abstract LocusMapsContract.Model bindLocusMapsModel(LocusMapsModel model);
}
