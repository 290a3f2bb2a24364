/*
 * Makes every request for AbsorptiveTaskContract.Model resolve to AbsorptiveTaskModel, which the
 * graph itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveTaskContract;
import com.drametor.mucktransportapp.mvp.model.AbsorptiveTaskModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AbsorptiveTaskModule {

    @Binds
    abstract AbsorptiveTaskContract.Model bindAbsorptiveTaskModel(AbsorptiveTaskModel model);
}
