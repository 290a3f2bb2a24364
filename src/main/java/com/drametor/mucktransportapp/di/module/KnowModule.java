/*
 * Tells Dagger to supply a KnowModel wherever a KnowContract.Model is injected, with no provider
 * method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.KnowContract;
import com.drametor.mucktransportapp.mvp.model.KnowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class KnowModule {

    @Binds
    abstract KnowContract.Model bindKnowModel(KnowModel model);
}
