/*
 * Makes every request for AdvertiseContract.Model resolve to AdvertiseModel, which the graph
 * itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AdvertiseContract;
import com.drametor.mucktransportapp.mvp.model.AdvertiseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdvertiseModule {

    @Binds
    abstract AdvertiseContract.Model bindAdvertiseModel(AdvertiseModel model);
}
