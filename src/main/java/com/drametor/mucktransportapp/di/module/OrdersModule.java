/*
 * Tells Dagger to supply an OrdersModel wherever an OrdersContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.OrdersContract;
import com.drametor.mucktransportapp.mvp.model.OrdersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrdersModule {

    @Binds
    abstract OrdersContract.Model bindOrdersModel(OrdersModel model);
}
