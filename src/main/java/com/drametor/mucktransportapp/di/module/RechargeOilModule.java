/*
 * Binds RechargeOilModel as the implementation Dagger supplies for RechargeOilContract.Model, with
 * no provider code of its own.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.RechargeOilContract;
import com.drametor.mucktransportapp.mvp.model.RechargeOilModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeOilModule {

    @Binds
    abstract RechargeOilContract.Model bindRechargeOilModel(RechargeOilModel model);
}
