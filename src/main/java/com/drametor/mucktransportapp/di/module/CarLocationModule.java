/*
 * Tells Dagger to supply a CarLocationModel wherever a CarLocationContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarLocationContract;
import com.drametor.mucktransportapp.mvp.model.CarLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarLocationModule {

    @Binds
    abstract CarLocationContract.Model bindCarLocationModel(CarLocationModel model);
}
