/*
 * Sends an order evaluation to the server for the signed-in user. The single request uses an
 * OrderService taken from the repository manager. It is returned as an Observable that only fires
 * when subscribed.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CommentContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Object>> comment(String orderId, String content, int score) {
        // The arguments go out as content, orderId, score, then the user id turned into a string
        // by concatenation. This order differs from the order of this method's own parameters.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).evalute(content, orderId, score, AuthManager.getAuth().getId() + "");
    }
}
