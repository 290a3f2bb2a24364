/*
 * Makes every request for AddEmployeeContract.Model resolve to AddEmployeeModel, which the graph
 * itself must be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AddEmployeeContract;
import com.drametor.mucktransportapp.mvp.model.AddEmployeeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddEmployeeModule {

    @Binds
    abstract AddEmployeeContract.Model bindAddEmployeeModel(AddEmployeeModel model);
}
