/*
 * Tells Dagger to supply a DeliveringModel wherever a DeliveringContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.DeliveringContract;
import com.drametor.mucktransportapp.mvp.model.DeliveringModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeliveringModule {

    @Binds
    abstract DeliveringContract.Model bindDeliveringModel(DeliveringModel model);
}
