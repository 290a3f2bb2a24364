/*
 * Tells Dagger that UpdatePasswordContract.Model is satisfied by UpdatePasswordModel, so anything
 * requesting the contract type receives that class.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.UpdatePasswordContract;
import com.drametor.mucktransportapp.mvp.model.UpdatePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdatePasswordModule {

    @Binds
    abstract UpdatePasswordContract.Model bindUpdatePasswordModel(UpdatePasswordModel model);
}
