/*
 * Maps RechargeContract.Model to RechargeModel so Dagger injects that class whenever the
 * contract's Model type is asked for.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.RechargeContract;
import com.drametor.mucktransportapp.mvp.model.RechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeModule {

    @Binds
    abstract RechargeContract.Model bindRechargeModel(RechargeModel model);
}
