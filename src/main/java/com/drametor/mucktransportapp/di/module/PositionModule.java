/*
 * Tells Dagger to supply a PositionModel wherever a PositionContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PositionContract;
import com.drametor.mucktransportapp.mvp.model.PositionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PositionModule {

    @Binds
    abstract PositionContract.Model bindPositionModel(PositionModel model);
}
