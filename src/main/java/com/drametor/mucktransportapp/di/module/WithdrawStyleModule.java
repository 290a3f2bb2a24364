/*
 * Maps WithdrawStyleContract.Model to WithdrawStyleModel so Dagger injects that class whenever the
 * contract's Model type is asked for.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.WithdrawStyleContract;
import com.drametor.mucktransportapp.mvp.model.WithdrawStyleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawStyleModule {

    @Binds
    abstract WithdrawStyleContract.Model bindWithdrawStyleModel(WithdrawStyleModel model);
}
