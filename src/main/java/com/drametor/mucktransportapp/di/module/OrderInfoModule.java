/*
 * Tells Dagger to supply an OrderInfoModel wherever an OrderInfoContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.OrderInfoContract;
import com.drametor.mucktransportapp.mvp.model.OrderInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderInfoModule {

    @Binds
    abstract OrderInfoContract.Model bindOrderInfoModel(OrderInfoModel model);
}
