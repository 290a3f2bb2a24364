/*
 * Tells Dagger to supply a GoodsDetModel wherever a GoodsDetContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.GoodsDetContract;
import com.drametor.mucktransportapp.mvp.model.GoodsDetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsDetModule {

    @Binds
    abstract GoodsDetContract.Model bindGoodsDetModel(GoodsDetModel model);
}
