/*
 * Tells Dagger to supply a PayMoneyModel wherever a PayMoneyContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PayMoneyContract;
import com.drametor.mucktransportapp.mvp.model.PayMoneyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayMoneyModule {

    @Binds
    abstract PayMoneyContract.Model bindPayMoneyModel(PayMoneyModel model);
}
