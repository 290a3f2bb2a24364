/*
 * Tells Dagger to supply a MallSureOrderModel wherever a MallSureOrdeContract.Model is injected,
 * so no hand-written provider method is needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MallSureOrdeContract;
import com.drametor.mucktransportapp.mvp.model.MallSureOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MallSureOrderModule {

    @Binds
    abstract MallSureOrdeContract.Model bindMallSureOrderModel(MallSureOrderModel model);
}
