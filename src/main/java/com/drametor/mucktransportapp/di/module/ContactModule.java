/*
 * Tells Dagger to supply a ContactModel wherever a ContactContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ContactContract;
import com.drametor.mucktransportapp.mvp.model.ContactModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactModule {

    @Binds
    abstract ContactContract.Model bindContactModel(ContactModel model);
}
