/*
 * Tells Dagger to supply a CarOrderModel wherever a CarOrderContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarOrderContract;
import com.drametor.mucktransportapp.mvp.model.CarOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarOrderModule {

    @Binds
    abstract CarOrderContract.Model bindCarOrderModel(CarOrderModel model);
}
