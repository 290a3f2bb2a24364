/*
 * Makes every request for AgreeGoodsContract.Model resolve to AgreeGoodsModel, which the graph
 * itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AgreeGoodsContract;
import com.drametor.mucktransportapp.mvp.model.AgreeGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgreeGoodsModule {

    @Binds
    abstract AgreeGoodsContract.Model bindAgreeGoodsModel(AgreeGoodsModel model);
}
