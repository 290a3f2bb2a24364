/*
 * Tells Dagger to supply a BindBackModel wherever a BindBackContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.BindBackContract;
import com.drametor.mucktransportapp.mvp.model.BindBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindBackModule {

    @Binds
    abstract BindBackContract.Model bindBindBackModel(BindBackModel model);
}
