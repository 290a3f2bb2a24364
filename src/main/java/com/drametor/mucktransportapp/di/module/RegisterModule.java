/*
 * Binds RegisterModel as what Dagger supplies for RegisterContract.Model, an alias with no factory
 * method body.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.RegisterContract;
import com.drametor.mucktransportapp.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
