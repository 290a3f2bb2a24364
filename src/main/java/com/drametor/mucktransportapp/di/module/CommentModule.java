/*
 * Tells Dagger to supply a CommentModel wherever a CommentContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CommentContract;
import com.drametor.mucktransportapp.mvp.model.CommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentModule {

    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);
}
