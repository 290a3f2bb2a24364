/*
 * Submits a feedback entry. It sends the current user's id as a String, together with the caller's
 * content and images strings, to UserService.addFeedBack through a client from the repository
 * manager, and returns the resulting Observable as is. Gson and Application are field-injected and
 * set to null in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FeedBackBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.FeedBackContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<FeedBackBean>> feedBack(String content, String images) {
        // The id from AuthManager is read at call time and converted to a String by concatenation,
        // so auth must be set before feedBack is invoked. content and images are passed through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addFeedBack(AuthManager.getAuth().getId() + "",content,images);
    }
}
