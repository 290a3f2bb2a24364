/*
 * Lists and deletes the bank cards bound to the current user through BankService, reading the user
 * id from AuthManager.getAuth() on each call.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.BankListContract;
import com.drametor.mucktransportapp.mvp.model.api.service.BankService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BankListModel extends BaseModel implements BankListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<BankBean>>> bank() {

        // bankList takes the user id as a String, so the numeric id is concatenated into text.
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankList(AuthManager.getAuth().getId()+"");
    }

    @Override
    public Observable<BaseBean> del(int id) {
        // The card id goes first, as text, and the user id second, in whatever type getId()
        // returns; swapping them would send the card id in the user slot.
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankDelete(id+"",AuthManager.getAuth().getId());
    }


}
