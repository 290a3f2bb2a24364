/*
 * Binds a new bank card to the current user by passing the entered card details, plus the user id
 * from AuthManager.getAuth(), to BankService.bankAdd.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.BindBackContract;
import com.drametor.mucktransportapp.mvp.model.api.service.BankService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindBackModel extends BaseModel implements BindBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> addBank(String bankName, String bankCardNo, String bankAccountName) {
        // bankAdd takes its arguments in a different order than this method: user id, then account
        // holder name, bank name and card number. The three strings are reordered here, so
        // changing either signature means updating this call.
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankAdd(AuthManager.getAuth().getId() + "", bankAccountName, bankName, bankCardNo);
    }
}
