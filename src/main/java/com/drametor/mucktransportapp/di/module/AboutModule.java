/*
 * Makes every request for AboutContract.Model resolve to AboutModel, which the graph itself must
 * be able to supply.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.AboutContract;
import com.drametor.mucktransportapp.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
