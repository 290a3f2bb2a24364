/*
 * Tells Dagger to supply a ConAgreeModel wherever a ConAgreeContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ConAgreeContract;
import com.drametor.mucktransportapp.mvp.model.ConAgreeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConAgreeModule {

    @Binds
    abstract ConAgreeContract.Model bindConAgreeModel(ConAgreeModel model);
}
