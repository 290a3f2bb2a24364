/*
 * Tells Dagger to supply an OilCardModel wherever an OilCardContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.OilCardContract;
import com.drametor.mucktransportapp.mvp.model.OilCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OilCardModule {

    @Binds
    abstract OilCardContract.Model bindOilCardModel(OilCardModel model);
}
