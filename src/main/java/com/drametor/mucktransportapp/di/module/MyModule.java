/*
 * Tells Dagger to supply a MyModel wherever a MyContract.Model is injected, with no provider
 * method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MyContract;
import com.drametor.mucktransportapp.mvp.model.MyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyModule {

    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);
}
