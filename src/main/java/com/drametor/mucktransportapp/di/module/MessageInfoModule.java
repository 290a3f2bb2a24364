/*
 * Tells Dagger to supply a MessageInfoModel wherever a MessageInfoContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MessageInfoContract;
import com.drametor.mucktransportapp.mvp.model.MessageInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageInfoModule {

    @Binds
    abstract MessageInfoContract.Model bindMessageInfoModel(MessageInfoModel model);
}
