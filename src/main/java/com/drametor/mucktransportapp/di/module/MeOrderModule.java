/*
 * Tells Dagger to supply a MeOrderModel wherever a MeOrderContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MeOrderContract;
import com.drametor.mucktransportapp.mvp.model.MeOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MeOrderModule {

    @Binds
    abstract MeOrderContract.Model bindMeOrderModel(MeOrderModel model);
}
