/*
 * Tells Dagger to supply a PostNeedModel wherever a PostNeedContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PostNeedContract;
import com.drametor.mucktransportapp.mvp.model.PostNeedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostNeedModule {

    @Binds
    abstract PostNeedContract.Model bindPostNeedModel(PostNeedModel model);
}
