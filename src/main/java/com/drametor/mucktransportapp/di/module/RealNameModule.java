/*
 * Tells Dagger to hand out a RealNameModel wherever RealNameContract.Model is injected, as an
 * alias rather than a provider.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.RealNameContract;
import com.drametor.mucktransportapp.mvp.model.RealNameModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RealNameModule {

    @Binds
    abstract RealNameContract.Model bindRealNameModel(RealNameModel model);
}
