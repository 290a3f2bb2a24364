/*
 * Tells Dagger to supply a GoodsOrderModel wherever a GoodsOrderContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.GoodsOrderContract;
import com.drametor.mucktransportapp.mvp.model.GoodsOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsOrderModule {

    @Binds
    abstract GoodsOrderContract.Model bindGoodsOrderModel(GoodsOrderModel model);
}
