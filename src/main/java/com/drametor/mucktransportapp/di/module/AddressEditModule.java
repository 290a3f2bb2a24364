/*
 * Makes every request for AddressEditContract.Model resolve to AddressEditModel, which the graph
 * itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AddressEditContract;
import com.drametor.mucktransportapp.mvp.model.AddressEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressEditModule {

    @Binds
    abstract AddressEditContract.Model bindAddressEditModel(AddressEditModel model);
}
