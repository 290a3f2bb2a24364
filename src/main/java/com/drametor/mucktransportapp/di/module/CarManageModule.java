/*
 * Tells Dagger to supply a CarManageModel wherever a CarManageContract.Model is injected, with no
 * hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarManageContract;
import com.drametor.mucktransportapp.mvp.model.CarManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarManageModule {

    @Binds
    abstract CarManageContract.Model bindCarManageModel(CarManageModel model);
}
