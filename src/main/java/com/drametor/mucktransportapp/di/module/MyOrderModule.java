/*
 * Tells Dagger to supply a MyOrderModel wherever a MyOrderContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MyOrderContract;
import com.drametor.mucktransportapp.mvp.model.MyOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderModule {

    @Binds
    abstract MyOrderContract.Model bindMyOrderModel(MyOrderModel model);
}
