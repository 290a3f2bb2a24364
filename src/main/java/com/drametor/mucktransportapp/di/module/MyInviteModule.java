/*
 * Tells Dagger to supply a MyInviteModel wherever a MyInviteContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MyInviteContract;
import com.drametor.mucktransportapp.mvp.model.MyInviteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyInviteModule {

    @Binds
    abstract MyInviteContract.Model bindMyInviteModel(MyInviteModel model);
}
