/*
 * Tells Dagger to supply a CarDriveInfoModel wherever a CarDriveInfoContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarDriveInfoContract;
import com.drametor.mucktransportapp.mvp.model.CarDriveInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarDriveInfoModule {

    @Binds
    abstract CarDriveInfoContract.Model bindCarDriveInfoModel(CarDriveInfoModel model);
}
