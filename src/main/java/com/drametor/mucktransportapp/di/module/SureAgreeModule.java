/*
 * Binds SureAgreeModel as what Dagger supplies for SureAgreeContract.Model, with no provider code
 * of its own.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.SureAgreeContract;
import com.drametor.mucktransportapp.mvp.model.SureAgreeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SureAgreeModule {

    @Binds
    abstract SureAgreeContract.Model bindSureAgreeModel(SureAgreeModel model);
}
