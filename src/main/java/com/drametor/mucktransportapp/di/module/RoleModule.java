/*
 * Tells Dagger to inject a RoleModel wherever RoleContract.Model is requested, without any
 * provider code.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.RoleContract;
import com.drametor.mucktransportapp.mvp.model.RoleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoleModule {

    @Binds
    abstract RoleContract.Model bindRoleModel(RoleModel model);
}
