/*
 * Binds PublishUsedModel as the implementation Dagger injects wherever PublishUsedContract.Model
 * is requested, with no factory method body.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PublishUsedContract;
import com.drametor.mucktransportapp.mvp.model.PublishUsedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishUsedModule {

    @Binds
    abstract PublishUsedContract.Model bindPublishUsedModel(PublishUsedModel model);
}
