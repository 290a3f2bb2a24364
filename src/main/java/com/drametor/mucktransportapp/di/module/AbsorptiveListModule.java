/*
 * Makes every request for AbsorptiveListContract.Model resolve to AbsorptiveListModel, which the
 * graph itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveListContract;
import com.drametor.mucktransportapp.mvp.model.AbsorptiveListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AbsorptiveListModule {

    @Binds
    abstract AbsorptiveListContract.Model bindAbsorptiveListModel(AbsorptiveListModel model);
}
