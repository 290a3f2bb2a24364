/*
 * Tells Dagger to supply a PostSupplierModel wherever a PostSupplierContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.PostSupplierContract;
import com.drametor.mucktransportapp.mvp.model.PostSupplierModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostSupplierModule {

    @Binds
    abstract PostSupplierContract.Model bindPostSupplierModel(PostSupplierModel model);
}
