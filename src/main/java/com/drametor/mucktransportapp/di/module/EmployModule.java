/*
 * Tells Dagger to supply an EmployModel wherever an EmployContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.EmployContract;
import com.drametor.mucktransportapp.mvp.model.EmployModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EmployModule {

    @Binds
    abstract EmployContract.Model bindEmployModel(EmployModel model);
}
