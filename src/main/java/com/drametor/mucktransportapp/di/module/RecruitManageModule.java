/*
 * Tells Dagger that RecruitManageContract.Model is satisfied by RecruitManageModel, so presenters
 * asking for the contract type receive that class.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.RecruitManageContract;
import com.drametor.mucktransportapp.mvp.model.RecruitManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecruitManageModule {

    @Binds
    abstract RecruitManageContract.Model bindRecruitManageModel(RecruitManageModel model);
}
