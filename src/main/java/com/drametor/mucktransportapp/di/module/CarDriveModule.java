/*
 * Tells Dagger to supply a CarDriveModel wherever a CarDriveContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarDriveContract;
import com.drametor.mucktransportapp.mvp.model.CarDriveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarDriveModule {

    @Binds
    abstract CarDriveContract.Model bindCarDriveModel(CarDriveModel model);
}
