/*
 * Tells Dagger to supply a ConOrderModel wherever a ConOrderContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ConOrderContract;
import com.drametor.mucktransportapp.mvp.model.ConOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConOrderModule {

    @Binds
    abstract ConOrderContract.Model bindConOrderModel(ConOrderModel model);
}
