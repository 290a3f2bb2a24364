/*
 * Maps SupplierActivityContract.Model to SupplierActivityModel so Dagger injects that class
 * wherever the contract's Model type is requested.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.SupplierActivityContract;
import com.drametor.mucktransportapp.mvp.model.SupplierActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SupplierActivityModule {

    @Binds
    abstract SupplierActivityContract.Model bindSupplierActivityModel(SupplierActivityModel model);
}
