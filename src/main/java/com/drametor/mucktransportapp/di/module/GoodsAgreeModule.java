/*
 * Tells Dagger to supply a GoodsAgreeModel wherever a GoodsAgreeContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.GoodsAgreeContract;
import com.drametor.mucktransportapp.mvp.model.GoodsAgreeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsAgreeModule {

    @Binds
    abstract GoodsAgreeContract.Model bindGoodsAgreeModel(GoodsAgreeModel model);
}
