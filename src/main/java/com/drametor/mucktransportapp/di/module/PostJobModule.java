/*
 * Tells Dagger to supply a PostJobModel wherever a PostJobContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PostJobContract;
import com.drametor.mucktransportapp.mvp.model.PostJobModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostJobModule {

    @Binds
    abstract PostJobContract.Model bindPostJobModel(PostJobModel model);
}
