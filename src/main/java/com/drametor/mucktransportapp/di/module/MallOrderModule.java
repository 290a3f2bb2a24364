/*
 * Tells Dagger to supply a MallOrderModel wherever a MallOrderContract.Model is injected, with no
 * hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MallOrderContract;
import com.drametor.mucktransportapp.mvp.model.MallOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MallOrderModule {

    @Binds
    abstract MallOrderContract.Model bindMallOrderModel(MallOrderModel model);
}
