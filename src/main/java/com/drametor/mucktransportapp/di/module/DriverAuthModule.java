/*
 * Tells Dagger to supply a DriverAuthModel wherever a DriverAuthContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.DriverAuthContract;
import com.drametor.mucktransportapp.mvp.model.DriverAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DriverAuthModule {

    @Binds
    abstract DriverAuthContract.Model bindDriverAuthModel(DriverAuthModel model);
}
