/*
 * Binds ShipmentsModel as the implementation Dagger injects for ShipmentsContract.Model, with no
 * factory method body.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ShipmentsContract;
import com.drametor.mucktransportapp.mvp.model.ShipmentsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShipmentsModule {

    @Binds
    abstract ShipmentsContract.Model bindShipmentsModel(ShipmentsModel model);
}
