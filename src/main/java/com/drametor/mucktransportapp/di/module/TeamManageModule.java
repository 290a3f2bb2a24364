/*
 * Maps TeamManageContract.Model to TeamManageModel so Dagger hands out that class for the
 * contract's Model type.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.TeamManageContract;
import com.drametor.mucktransportapp.mvp.model.TeamManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TeamManageModule {

    @Binds
    abstract TeamManageContract.Model bindTeamManageModel(TeamManageModel model);
}
