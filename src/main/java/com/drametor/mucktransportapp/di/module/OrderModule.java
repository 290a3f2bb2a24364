/*
 * Tells Dagger to supply an OrderModel wherever an OrderContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.drametor.mucktransportapp.mvp.model.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {

    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
