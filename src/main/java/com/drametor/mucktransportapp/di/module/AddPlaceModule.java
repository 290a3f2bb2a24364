/*
 * Makes every request for AddPlaceContract.Model resolve to AddPlaceModel, which the graph itself
 * must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AddPlaceContract;
import com.drametor.mucktransportapp.mvp.model.AddPlaceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddPlaceModule {

    @Binds
    abstract AddPlaceContract.Model bindAddPlaceModel(AddPlaceModel model);
}
