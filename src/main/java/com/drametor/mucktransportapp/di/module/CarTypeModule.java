/*
 * Tells Dagger to supply a CarTypeModel wherever a CarTypeContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarTypeContract;
import com.drametor.mucktransportapp.mvp.model.CarTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarTypeModule {

    @Binds
    abstract CarTypeContract.Model bindCarTypeModel(CarTypeModel model);
}
