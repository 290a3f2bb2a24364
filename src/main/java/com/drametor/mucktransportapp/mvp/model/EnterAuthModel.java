/*
 * Implements the apply request by obtaining the UserService Retrofit interface from the repository
 * manager and returning its Observable<BaseBean> as is. Dagger creates the model through the
 * injected constructor and then sets the Gson and Application fields, which onDestroy nulls after
 * BaseModel's cleanup.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.EnterAuthContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With ActivityScope, the scoped component keeps one instance of this model instead of building a
 * new one per injection.
 */
@ActivityScope
public class EnterAuthModel extends BaseModel implements EnterAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EnterAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes all 16 String arguments to UserService.consumptiveApply unchanged and in the same
     * order. No scheduler or error handling is added here, so the subscriber has to supply both.
     */
    @Override
    public Observable<BaseBean> consumptiveApply(String id, String duration, String enter, String user_id, String phone, String venue_name, String conAddress, String conLongitude, String conLatitude, String conInfo, String absorptive_allow, String raisedust_approval, String village_committee, String company, String bank_no, String accountName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .consumptiveApply(id, duration, enter, user_id, phone, venue_name, conAddress, conLongitude, conLatitude, conInfo, absorptive_allow, raisedust_approval, village_committee, company, bank_no, accountName);
    }
}
