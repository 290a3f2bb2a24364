/*
 * Tells Dagger to supply a GoodsModel wherever a GoodsContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.GoodsContract;
import com.drametor.mucktransportapp.mvp.model.GoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsModule {

    @Binds
    abstract GoodsContract.Model bindGoodsModel(GoodsModel model);
}
