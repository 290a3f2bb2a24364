/*
 * Tells Dagger to hand out a WithdrawModel wherever WithdrawContract.Model is requested, with no
 * factory code.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.WithdrawContract;
import com.drametor.mucktransportapp.mvp.model.WithdrawModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawModule {

    @Binds
    abstract WithdrawContract.Model bindWithdrawModel(WithdrawModel model);
}
