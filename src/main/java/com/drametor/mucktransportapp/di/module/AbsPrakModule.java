/*
 * Makes every request for AbsPrakContract.Model resolve to AbsPrakModel, which the graph itself
 * must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AbsPrakContract;
import com.drametor.mucktransportapp.mvp.model.AbsPrakModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AbsPrakModule {

    @Binds
    abstract AbsPrakContract.Model bindAbsPrakModel(AbsPrakModel model);
}
