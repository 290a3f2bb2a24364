/*
 * Tells Dagger to supply a FindGoodsModel wherever a FindGoodsContract.Model is injected, with no
 * hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.FindGoodsContract;
import com.drametor.mucktransportapp.mvp.model.FindGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindGoodsModule {

    @Binds
    abstract FindGoodsContract.Model bindFindGoodsModel(FindGoodsModel model);
}
