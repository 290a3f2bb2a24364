/*
 * Makes every request for AbsorotiveTaskContract.Model resolve to AbsorotiveTaskModel, which the
 * graph itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AbsorotiveTaskContract;
import com.drametor.mucktransportapp.mvp.model.AbsorotiveTaskModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AbsorotiveTaskModule {

    @Binds
    abstract AbsorotiveTaskContract.Model bindAbsorotiveTaskModel(AbsorotiveTaskModel model);
}
