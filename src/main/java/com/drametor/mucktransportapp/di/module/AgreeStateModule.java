/*
 * Tells Dagger to supply an AgreeStateModel wherever an AgreeStateContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AgreeStateContract;
import com.drametor.mucktransportapp.mvp.model.AgreeStateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgreeStateModule {

    @Binds
    abstract AgreeStateContract.Model bindAgreeStateModel(AgreeStateModel model);
}
