/*
 * Model for the oil recharge screen that declares no requests of its own. It only carries the
 * repository manager from BaseModel plus the injected Gson and Application, which onDestroy sets
 * to null after the base teardown.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.mvp.contract.RechargeOilContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RechargeOilModel extends BaseModel implements RechargeOilContract.Model {

    @Inject
    public RechargeOilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
