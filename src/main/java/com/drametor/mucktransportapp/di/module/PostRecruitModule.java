/*
 * Tells Dagger to supply a PostRecruitModel wherever a PostRecruitContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PostRecruitContract;
import com.drametor.mucktransportapp.mvp.model.PostRecruitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostRecruitModule {

    @Binds
    abstract PostRecruitContract.Model bindPostRecruitModel(PostRecruitModel model);
}
