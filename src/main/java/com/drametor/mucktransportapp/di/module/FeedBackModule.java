/*
 * Tells Dagger to supply a FeedBackModel wherever a FeedBackContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.FeedBackContract;
import com.drametor.mucktransportapp.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedBackModule {

    @Binds
    abstract FeedBackContract.Model bindFeedBackModel(FeedBackModel model);
}
