/*
 * Binds ToEmployModel as the implementation Dagger injects for ToEmployContract.Model, with no
 * factory method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ToEmployContract;
import com.drametor.mucktransportapp.mvp.model.ToEmployModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToEmployModule {

    @Binds
    abstract ToEmployContract.Model bindToEmployModel(ToEmployModel model);
}
