/*
 * Tells Dagger to supply a FeedListModel wherever a FeedListContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.FeedListContract;
import com.drametor.mucktransportapp.mvp.model.FeedListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedListModule {

    @Binds
    abstract FeedListContract.Model bindFeedListModel(FeedListModel model);
}
