/*
 * Tells Dagger to supply a HistoryModel wherever a HistoryContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.HistoryContract;
import com.drametor.mucktransportapp.mvp.model.HistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HistoryModule {

    @Binds
    abstract HistoryContract.Model bindHistoryModel(HistoryModel model);
}
