/*
 * Tells Dagger to supply a PlaceManageModel wherever a PlaceManageContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PlaceManageContract;
import com.drametor.mucktransportapp.mvp.model.PlaceManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlaceManageModule {

    @Binds
    abstract PlaceManageContract.Model bindPlaceManageModel(PlaceManageModel model);
}
