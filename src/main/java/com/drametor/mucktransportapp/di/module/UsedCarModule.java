/*
 * Binds UsedCarModel as what Dagger supplies for UsedCarContract.Model, an alias with no provider
 * body.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.UsedCarContract;
import com.drametor.mucktransportapp.mvp.model.UsedCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UsedCarModule {

    @Binds
    abstract UsedCarContract.Model bindUsedCarModel(UsedCarModel model);
}
