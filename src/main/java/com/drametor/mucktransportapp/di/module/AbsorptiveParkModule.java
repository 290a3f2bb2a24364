/*
 * Makes every request for AbsorptiveParkContract.Model resolve to AbsorptiveParkModel, which the
 * graph itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AbsorptiveParkContract;
import com.drametor.mucktransportapp.mvp.model.AbsorptiveParkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AbsorptiveParkModule {

    @Binds
    abstract AbsorptiveParkContract.Model bindAbsorptiveParkModel(AbsorptiveParkModel model);
}
