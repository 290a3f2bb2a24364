/*
 * Makes every request for AgreeContract.Model resolve to AgreeModel, which the graph itself must
 * be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AgreeContract;
import com.drametor.mucktransportapp.mvp.model.AgreeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgreeModule {

    @Binds
    abstract AgreeContract.Model bindAgreeModel(AgreeModel model);
}
