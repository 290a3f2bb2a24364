/*
 * Loads one page of MessageBean items for the signed-in user through the UserService Retrofit
 * interface. That interface comes from the repository manager held by BaseModel. Gson and
 * Application are injected into fields after construction and cleared in onDestroy; nothing in
 * this class reads them.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MessageContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<MessageBean>>> getMessage(int page) {
        // The caller chooses only the page number. The page size is always AppConstants.pageSize,
        // and the user id is read from AuthManager at call time. Arguments go in the order id,
        // page, size.
        return mRepositoryManager.obtainRetrofitService(UserService.class).message(AuthManager.getAuth().getId(), page, AppConstants.pageSize);
    }
}
