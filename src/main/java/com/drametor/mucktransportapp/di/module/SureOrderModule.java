/*
 * Tells Dagger to inject a SureOrderModel wherever SureOrderContract.Model is asked for, as an
 * alias binding.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.SureOrderContract;
import com.drametor.mucktransportapp.mvp.model.SureOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SureOrderModule {

    @Binds
    abstract SureOrderContract.Model bindSureOrderModel(SureOrderModel model);
}
