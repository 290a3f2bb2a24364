/*
 * Makes every request for AbsorptiveContract.Model resolve to AbsorptiveModel, which the graph
 * itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveContract;
import com.drametor.mucktransportapp.mvp.model.AbsorptiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AbsorptiveModule {

    @Binds
    abstract AbsorptiveContract.Model bindAbsorptiveModel(AbsorptiveModel model);
}
