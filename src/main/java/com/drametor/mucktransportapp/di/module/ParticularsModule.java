/*
 * Tells Dagger to supply a ParticularsModel wherever a ParticularsContract.Model is injected, with
 * no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.ParticularsContract;
import com.drametor.mucktransportapp.mvp.model.ParticularsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ParticularsModule {

    @Binds
    abstract ParticularsContract.Model bindParticularsModel(ParticularsModel model);
}
