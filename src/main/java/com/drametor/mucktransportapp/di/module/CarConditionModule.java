/*
 * Tells Dagger to supply a CarConditionModel wherever a CarConditionContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarConditionContract;
import com.drametor.mucktransportapp.mvp.model.CarConditionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarConditionModule {

    @Binds
    abstract CarConditionContract.Model bindCarConditionModel(CarConditionModel model);
}
