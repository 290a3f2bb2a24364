/*
 * Maps SettingContract.Model to SettingModel so Dagger hands out that class for the contract's
 * Model type.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.SettingContract;
import com.drametor.mucktransportapp.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
