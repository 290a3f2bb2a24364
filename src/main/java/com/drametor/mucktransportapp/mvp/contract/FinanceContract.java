/*
 * Declares two account queries that both emit a StatisticalBean. account takes a userId, a
 * roleType, start and end time strings, a pageNumber and an int isFinancial. accountStaff takes
 * only the time range and the page. getJurisdiction feeds the View's loadJurisdiction.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.StatisticalBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FinanceContract {
    interface View extends IView {

        void account(StatisticalBean statisticalBean);

        void loadJurisdiction(JurisdictionBean jurisdictionBean);
    }

    interface Model extends IModel {

        Observable<BaseBean<StatisticalBean>> account(int userId, int roleType, String startTime, String endTime, int pageNumber, int isFinancial);

        Observable<BaseBean<StatisticalBean>> accountStaff(String startTime, String endTime, int pageNumber);

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
