/*
 * Tells Dagger to supply an AreaSelectModel wherever an AreaSelectContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AreaSelectContract;
import com.drametor.mucktransportapp.mvp.model.AreaSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AreaSelectModule {

    @Binds
    abstract AreaSelectContract.Model bindAreaSelectModel(AreaSelectModel model);
}
