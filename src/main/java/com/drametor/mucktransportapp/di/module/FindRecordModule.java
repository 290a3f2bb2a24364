/*
 * Tells Dagger to supply a FindRecordModel wherever a FindRecordContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.FindRecordContract;
import com.drametor.mucktransportapp.mvp.model.FindRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindRecordModule {

    @Binds
    abstract FindRecordContract.Model bindFindRecordModel(FindRecordModel model);
}
