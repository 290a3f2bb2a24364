/*
 * Tells Dagger to supply an ExitModel wherever an ExitContract.Model is injected, with no provider
 * method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ExitContract;
import com.drametor.mucktransportapp.mvp.model.ExitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExitModule {

    @Binds
    abstract ExitContract.Model bindExitModel(ExitModel model);
}
