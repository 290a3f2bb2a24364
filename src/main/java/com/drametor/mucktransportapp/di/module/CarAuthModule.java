/*
 * Tells Dagger to supply a CarAuthModel wherever a CarAuthContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarAuthContract;
import com.drametor.mucktransportapp.mvp.model.CarAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarAuthModule {

    @Binds
    abstract CarAuthContract.Model bindCarAuthModel(CarAuthModel model);
}
