/*
 * Lists and deletes oil cards by calling OilService through the inherited repository manager. It
 * returns the service's Observable without subscribing. The list call is paged with the caller's
 * page number, the fixed AppConstants.pageSize and the current user's id read from AuthManager.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OilBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OilCardContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OilService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OilCardModel extends BaseModel implements OilCardContract.Model {
    /**
     * Set by injection after the constructor runs and cleared to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OilCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<OilBean>>> oilCardList(int pager) {
        // The page number is forwarded unchanged; the service's paging rules decide which cards
        // come back.
        return mRepositoryManager.obtainRetrofitService(OilService.class).oilCardList(pager,AppConstants.pageSize, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> deleteOilCard(int oilCardId) {
        // Sends only the card id, with no user id, unlike oilCardList.
        return mRepositoryManager.obtainRetrofitService(OilService.class).deleteOilCard(oilCardId);
    }
}
