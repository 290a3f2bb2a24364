/*
 * Tells Dagger to supply a FindCarModel wherever a FindCarContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.FindCarContract;
import com.drametor.mucktransportapp.mvp.model.FindCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindCarModule {

    @Binds
    abstract FindCarContract.Model bindFindCarModel(FindCarModel model);
}
