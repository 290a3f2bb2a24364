/*
 * Tells Dagger to supply a CompanyModel wherever a CompanyContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CompanyContract;
import com.drametor.mucktransportapp.mvp.model.CompanyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyModule {

    @Binds
    abstract CompanyContract.Model bindCompanyModel(CompanyModel model);
}
