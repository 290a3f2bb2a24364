/*
 * Tells Dagger to supply a MallOrderDetModel wherever a MallOrderDetContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MallOrderDetContract;
import com.drametor.mucktransportapp.mvp.model.MallOrderDetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MallOrderDetModule {

    @Binds
    abstract MallOrderDetContract.Model bindMallOrderDetModel(MallOrderDetModel model);
}
