/*
 * Tells Dagger to supply a BalanceModel wherever a BalanceContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.BalanceContract;
import com.drametor.mucktransportapp.mvp.model.BalanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceModule {

    @Binds
    abstract BalanceContract.Model bindBalanceModel(BalanceModel model);
}
