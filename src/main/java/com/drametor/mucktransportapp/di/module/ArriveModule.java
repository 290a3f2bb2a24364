/*
 * Tells Dagger to supply an ArriveModel wherever an ArriveContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ArriveContract;
import com.drametor.mucktransportapp.mvp.model.ArriveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArriveModule {

    @Binds
    abstract ArriveContract.Model bindArriveModel(ArriveModel model);
}
