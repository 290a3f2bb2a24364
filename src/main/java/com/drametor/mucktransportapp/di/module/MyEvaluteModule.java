/*
 * Tells Dagger to supply a MyEvaluteModel wherever a MyEvaluteContract.Model is injected, with no
 * hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.MyEvaluteContract;
import com.drametor.mucktransportapp.mvp.model.MyEvaluteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyEvaluteModule {

    @Binds
    abstract MyEvaluteContract.Model bindMyEvaluteModel(MyEvaluteModel model);
}
