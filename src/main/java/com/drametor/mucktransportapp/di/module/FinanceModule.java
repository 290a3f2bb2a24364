/*
 * Tells Dagger to supply a FinanceModel wherever a FinanceContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.FinanceContract;
import com.drametor.mucktransportapp.mvp.model.FinanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FinanceModule {

    @Binds
    abstract FinanceContract.Model bindFinanceModel(FinanceModel model);
}
