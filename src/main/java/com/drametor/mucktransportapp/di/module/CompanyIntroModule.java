/*
 * Tells Dagger to supply a CompanyIntroModel wherever a CompanyIntroContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CompanyIntroContract;
import com.drametor.mucktransportapp.mvp.model.CompanyIntroModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyIntroModule {

    @Binds
    abstract CompanyIntroContract.Model bindCompanyIntroModel(CompanyIntroModel model);
}
