/*
 * Tells Dagger to supply a MessageModel wherever a MessageContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MessageContract;
import com.drametor.mucktransportapp.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
