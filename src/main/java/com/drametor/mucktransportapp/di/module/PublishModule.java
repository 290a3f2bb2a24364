/*
 * Tells Dagger to supply a PublishModel wherever a PublishContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PublishContract;
import com.drametor.mucktransportapp.mvp.model.PublishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishModule {

    @Binds
    abstract PublishContract.Model bindPublishModel(PublishModel model);
}
