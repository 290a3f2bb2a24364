/*
 * Tells Dagger to supply an InviteModel wherever an InviteContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.InviteContract;
import com.drametor.mucktransportapp.mvp.model.InviteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InviteModule {

    @Binds
    abstract InviteContract.Model bindInviteModel(InviteModel model);
}
