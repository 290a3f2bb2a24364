/*
 * Backs a fragment-scoped home screen. Most methods fetch one piece of data from the model and
 * pass it to a matching view callback only when the response reports success. Each of those
 * request methods follows the same chain: RxUtils.applySchedulers bound to the view, then a
 * ResultSubscriber holding the injected error handler, with super.onNext called before the success
 * check. getHomeModel instead builds the menu item list locally from a numeric role. The string
 * constants are the keys that getHomeModel attaches to those items. onDestroy nulls the injected
 * fields.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ItemEntity;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.oil.OilResponse;
import com.drametor.mucktransportapp.mvp.contract.HomeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Assigned by field injection after the constructor returns, so these are null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In-flight ResultSubscribers keep the handler reference they were built with. Requests
        // started after this point would be given null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Calls the same model method as auth, but routes a successful result to showRole instead of
     * onSucess, so the caller picks the callback by picking the method.
     */
    public void getRole() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAuth())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> authBaseBean) {
                        // The base subscriber's onNext runs before the success check, so its
                        // handling applies to failed responses as well.
                        super.onNext(authBaseBean);
                        if (authBaseBean.isSuccess()) {
                            mRootView.showRole(authBaseBean.getData());
                        }
                    }
                });


    }

    public void getJurisdiction() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> jurisdiction) {
                        super.onNext(jurisdiction);
                        if (jurisdiction.isSuccess()) {
                            mRootView.loadJurisdiction(jurisdiction.getData());
                        }
                    }
                });

    }

    /**
     * num is forwarded unchanged to the model.
     */
    public void getKnow(int num) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getKnow(num))
                .subscribe(new ResultSubscriber<BaseBean<List<KnowBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<KnowBean>> s) {
                        super.onNext(s);
                        if (s.isSuccess()) {
                            mRootView.know(s.getData());
                        }
                    }
                });

    }

    //首页选中
    public static final String FBHY = "FBHY";//发布货源
    public static final String WDHY = "WDHY";//我的订单
    public static final String HYXX = "HYXX";//货源信息
    public static final String DDGL = "DDGL";//订单管理
    public static final String CLGL = "CLGL";//车辆管理
    public static final String FBXQ = "FBXQ";//发布需求
    /**
     * The key differs from DDGL even though the label matches, so the role-3 order item can be
     * told apart from the role-2 one.
     */
    public static final String DDGL1 = "DDGL1";//订单管理
    public static final String CDGL = "CDGL";//场地管理
    public static final String TDGL = "TDGL";//车队管理

    /**
     * A new list is built on each call. For example, role 1 gives FBHY, WDHY, TDGL (3 items);
     * roles 2 and 3 give 4 items each. Any other value, including 0 or a negative number, matches
     * no branch and yields only the TDGL item.
     */
    public List<ItemEntity> getHomeModel(int role) {
        List<ItemEntity> list = new ArrayList<>();

        if (role == 1) {
            list.add(new ItemEntity(R.mipmap.ic_fbxq, "发布货源", HomePresenter.FBHY));
            list.add(new ItemEntity(R.mipmap.ic_ddgl, "我的订单", HomePresenter.WDHY));


        } else if (role == 2) {
            list.add(new ItemEntity(R.mipmap.ic_fbxq, "货源信息", HomePresenter.HYXX));
            list.add(new ItemEntity(R.mipmap.ic_ddgl, "订单管理", HomePresenter.DDGL));
            list.add(new ItemEntity(R.mipmap.ic_clgl, "车辆管理", HomePresenter.CLGL));

        } else if (role == 3) {
            list.add(new ItemEntity(R.mipmap.ic_fbxq, "发布需求", HomePresenter.FBXQ));
            list.add(new ItemEntity(R.mipmap.ic_ddgl, "订单管理", HomePresenter.DDGL1));
            list.add(new ItemEntity(R.mipmap.ic_cdgl, "场地管理", HomePresenter.CDGL));

        }
        // Appended after the role branch for every role value, so it is always the last item.
        list.add(new ItemEntity(R.mipmap.ic_tdgl, "车队管理", HomePresenter.TDGL));
        return list;
    }

    /**
     * Uses the same KnowBean list response type as getKnow but delivers to the banner callback.
     */
    public void banner() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getBanner())
                .subscribe(new ResultSubscriber<BaseBean<List<KnowBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<KnowBean>> s) {
                        super.onNext(s);
                        if (s.isSuccess()) {
                            mRootView.banner(s.getData());
                        }
                    }
                });
    }

    /**
     * The view receives the OrderCountBean only on success. Failures stop at the base subscriber.
     */
    public void getRemind() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getRemind())
                .subscribe(new ResultSubscriber<BaseBean<OrderCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OrderCountBean> s) {
                        super.onNext(s);
                        if (s.isSuccess()) {
                            mRootView.remind(s.getData());
                        }
                    }
                });
    }

    public void auth() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAuth())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean<Auth> authBaseBean) {
                        super.onNext(authBaseBean);
                        if (authBaseBean.isSuccess()) {
                            mRootView.onSucess(authBaseBean.getData());
                        }
                    }
                });

    }

    public void getOilCard() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getOilCard())
                .subscribe(new ResultSubscriber<BaseBean<OilResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OilResponse> oilResponseBaseBean) {
                        super.onNext(oilResponseBaseBean);
                        // Each link in the chain is null-checked before reading the address. If
                        // the response fails or the data or its res part is null,
                        // setReqestH5Address is not called at all.
                        if(oilResponseBaseBean.isSuccess() && oilResponseBaseBean.getData() != null && oilResponseBaseBean.getData().getRes() != null){
                            mRootView.setReqestH5Address(oilResponseBaseBean.getData().getRes().getReqestH5Address());
                        }
                    }
                });
    }
}
