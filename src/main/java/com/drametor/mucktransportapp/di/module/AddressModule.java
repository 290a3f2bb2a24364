/*
 * Makes every request for AddressContract.Model resolve to AddressModel, which the graph itself
 * must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AddressContract;
import com.drametor.mucktransportapp.mvp.model.AddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressModule {

    @Binds
    abstract AddressContract.Model bindAddressModel(AddressModel model);
}
