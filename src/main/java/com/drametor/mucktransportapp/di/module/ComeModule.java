/*
 * Tells Dagger to supply a ComeModel wherever a ComeContract.Model is injected, with no provider
 * method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ComeContract;
import com.drametor.mucktransportapp.mvp.model.ComeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComeModule {

    @Binds
    abstract ComeContract.Model bindComeModel(ComeModel model);
}
