/*
 * Keeps the Gson and Application objects that are injected into fields for the locus-map screen's
 * model, defines no data calls of its own, and drops both references when the model is destroyed.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.mvp.contract.LocusMapContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LocusMapModel extends BaseModel implements LocusMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocusMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared only after the base class has finished its own teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
