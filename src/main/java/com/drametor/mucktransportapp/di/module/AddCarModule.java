/*
 * Makes every request for AddCarContract.Model resolve to AddCarModel, which the graph itself must
 * be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AddCarContract;
import com.drametor.mucktransportapp.mvp.model.AddCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddCarModule {

    @Binds
    abstract AddCarContract.Model bindAddCarModel(AddCarModel model);
}
