/*
 * Covers a list of car applications for review. The Model loads a JurisdictionBean, pages CarBean
 * applications for one consumptiveTaskId, and posts an isAgree decision with a String applyId and
 * two ints. The View receives the jurisdiction, the list, and an onSucess that carries an int
 * type.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ConAgreeContract {
    interface View extends IView {

        void loadJurisdiction(JurisdictionBean jurisdiction);

        void agreeList(List<CarBean> findGoodsBeans);

        void onSucess(int type);
    }

    interface Model extends IModel {
        Observable<BaseBean<JurisdictionBean>> getJurisdiction();

        Observable<BaseBean<List<CarBean>>> sideApplyList(int page, int consumptiveTaskId);

        Observable<BaseBean> isAgree(String applyId, int type, int applyType);
    }
}
