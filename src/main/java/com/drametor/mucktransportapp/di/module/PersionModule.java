/*
 * Tells Dagger to supply a PersionModel wherever a PersionContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PersionContract;
import com.drametor.mucktransportapp.mvp.model.PersionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersionModule {

    @Binds
    abstract PersionContract.Model bindPersionModel(PersionModel model);
}
