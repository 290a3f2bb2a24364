/*
 * Tells Dagger to supply a LockOldModel wherever a LockOldContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.LockOldContract;
import com.drametor.mucktransportapp.mvp.model.LockOldModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LockOldModule {

    @Binds
    abstract LockOldContract.Model bindLockOldModel(LockOldModel model);
}
