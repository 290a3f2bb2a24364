/*
 * Tells Dagger to supply a CargoModel wherever a CargoContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CargoContract;
import com.drametor.mucktransportapp.mvp.model.CargoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CargoModule {

    @Binds
    abstract CargoContract.Model bindCargoModel(CargoModel model);
}
