/*
 * Tells Dagger to supply an AuthModel wherever an AuthContract.Model is injected, with no provider
 * method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AuthContract;
import com.drametor.mucktransportapp.mvp.model.AuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuthModule {

    @Binds
    abstract AuthContract.Model bindAuthModel(AuthModel model);
}
