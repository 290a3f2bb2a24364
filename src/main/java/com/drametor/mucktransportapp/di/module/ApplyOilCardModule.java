/*
 * Tells Dagger to supply an ApplyOilCardModel wherever an ApplyOilCardContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ApplyOilCardContract;
import com.drametor.mucktransportapp.mvp.model.ApplyOilCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplyOilCardModule {

    @Binds
    abstract ApplyOilCardContract.Model bindApplyOilCardModel(ApplyOilCardModel model);
}
