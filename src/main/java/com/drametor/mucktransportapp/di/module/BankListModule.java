/*
 * Tells Dagger to supply a BankListModel wherever a BankListContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.BankListContract;
import com.drametor.mucktransportapp.mvp.model.BankListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankListModule {

    @Binds
    abstract BankListContract.Model bindBankListModel(BankListModel model);
}
