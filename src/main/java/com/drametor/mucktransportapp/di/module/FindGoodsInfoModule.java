/*
 * Tells Dagger to supply a FindGoodsInfoModel wherever a FindGoodsInfoContract.Model is injected,
 * so no hand-written provider method is needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.FindGoodsInfoContract;
import com.drametor.mucktransportapp.mvp.model.FindGoodsInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindGoodsInfoModule {

    @Binds
    abstract FindGoodsInfoContract.Model bindFindGoodsInfoModel(FindGoodsInfoModel model);
}
