/*
 * Maps RecruitContract.Model to RecruitModel so Dagger injects that class wherever the contract's
 * Model type is needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.RecruitContract;
import com.drametor.mucktransportapp.mvp.model.RecruitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecruitModule {

    @Binds
    abstract RecruitContract.Model bindRecruitModel(RecruitModel model);
}
