/*
 * Gathers the home data feeds: jurisdiction, auth, banner and know lists of KnowBean, an oil card
 * response and an order count. getKnow is paged, while getBanner takes no arguments. On the View
 * side, onSucess and showRole both take an Auth, and remind takes the OrderCountBean.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.oil.OilResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {

        void loadJurisdiction(JurisdictionBean jurisdiction);

        void onSucess(Auth auth);

        void banner(List<KnowBean> knowBeans);

        void know(List<KnowBean> knowBeans);

        void setReqestH5Address(String reqestH5Address);

        void remind(OrderCountBean orderCountBean);

        void showRole(Auth role);
    }

    interface Model extends IModel {

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();

        Observable<BaseBean<Auth>> getAuth();

        Observable<BaseBean<List<KnowBean>>> getBanner();

        Observable<BaseBean<List<KnowBean>>> getKnow(int page);

        Observable<BaseBean<OilResponse>> getOilCard();

        Observable<BaseBean<OrderCountBean>> getRemind();
    }
}
