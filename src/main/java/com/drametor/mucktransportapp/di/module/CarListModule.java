/*
 * Tells Dagger to supply a CarListModel wherever a CarListContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CarListContract;
import com.drametor.mucktransportapp.mvp.model.CarListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarListModule {

    @Binds
    abstract CarListContract.Model bindCarListModel(CarListModel model);
}
