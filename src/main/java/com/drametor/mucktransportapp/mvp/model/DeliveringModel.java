/*
 * Has no request methods of its own. It passes the repository manager to BaseModel, receives Gson
 * and Application by field injection, and releases both in onDestroy after the base cleanup.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.mvp.contract.DeliveringContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DeliveringModel extends BaseModel implements DeliveringContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeliveringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs before the two references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }



}
