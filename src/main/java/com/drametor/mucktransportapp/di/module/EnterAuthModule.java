/*
 * Tells Dagger to supply an EnterAuthModel wherever an EnterAuthContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.EnterAuthContract;
import com.drametor.mucktransportapp.mvp.model.EnterAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EnterAuthModule {

    @Binds
    abstract EnterAuthContract.Model bindEnterAuthModel(EnterAuthModel model);
}
