/*
 * Tells Dagger to supply an OwnerCarInfoModel wherever an OwnerCarInfoContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.OwnerCarInfoContract;
import com.drametor.mucktransportapp.mvp.model.OwnerCarInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OwnerCarInfoModule {

    @Binds
    abstract OwnerCarInfoContract.Model bindOwnerCarInfoModel(OwnerCarInfoModel model);
}
