/*
 * Tells Dagger that StoreContract.Model is satisfied by StoreModel, as an alias rather than a
 * provider.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.StoreContract;
import com.drametor.mucktransportapp.mvp.model.StoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreModule {

    @Binds
    abstract StoreContract.Model bindStoreModel(StoreModel model);
}
