/*
 * Tells Dagger to supply a PayStyleModel wherever a PayStyleContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PayStyleContract;
import com.drametor.mucktransportapp.mvp.model.PayStyleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayStyleModule {

    @Binds
    abstract PayStyleContract.Model bindPayStyleModel(PayStyleModel model);
}
