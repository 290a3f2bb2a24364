/*
 * Drives an oil card list screen. It loads the list one page at a time and deletes a card by id.
 * Each method sends a model request through RxUtils.applySchedulers and a ResultSubscriber using
 * the injected error handler, and calls the view only when the response reports success. The
 * presenter keeps no state beyond its injected helpers, which onDestroy clears.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OilBean;
import com.drametor.mucktransportapp.mvp.contract.OilCardContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OilCardPresenter extends BasePresenter<OilCardContract.Model, OilCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OilCardPresenter(OilCardContract.Model model, OilCardContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are cleared after the base cleanup, so no request may be started once the
        // presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 油卡列表
     */
    public void oilCardList(int page) {
        // The page number goes to the model as given. Only a successful response reaches onSucess,
        // and failures produce no view callback.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.oilCardList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<OilBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<OilBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            ((OilCardContract.View) mRootView).onSucess(response.getData());
                        }
                    }
                });
    }

    /**
     * 删除油卡
     */
    public void deleteOilCard(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.deleteOilCard(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        super.onNext(response);
                        // Deletion returns no list, so update() only tells the view that the card
                        // was removed. It is not called when deletion fails.
                        if (response.isSuccess()) {
                            ((OilCardContract.View) mRootView).update();
                        }
                    }
                });
    }

}
