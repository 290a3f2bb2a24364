/*
 * Tells Dagger to supply a GoodsAuthModel wherever a GoodsAuthContract.Model is injected, with no
 * hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.GoodsAuthContract;
import com.drametor.mucktransportapp.mvp.model.GoodsAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsAuthModule {

    @Binds
    abstract GoodsAuthContract.Model bindGoodsAuthModel(GoodsAuthModel model);
}
