/*
 * Tells Dagger to meet requests for the reward contract's Model by building MyRewardModel through
 * its injectable constructor.
 */
package com.drametor.mucktransportapp.mvp.presenter.di.module;

import com.drametor.mucktransportapp.mvp.presenter.mvp.contract.MyRewardContract;
import com.drametor.mucktransportapp.mvp.presenter.mvp.model.MyRewardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyRewardModule {

    @Binds
    abstract MyRewardContract.Model bindMyRewardModel(MyRewardModel model);
}
