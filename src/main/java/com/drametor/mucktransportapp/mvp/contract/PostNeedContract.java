/*
 * Drives publishing a need. The Model fetches a JurisdictionBean and a Unit list, then sends
 * publishTask with the form's fields. The View gets matching load callbacks plus selection and add
 * handlers.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PostNeedContract {
    interface View extends IView {
        void selectUnit(int position);

        void select(int position);

        void add();

        void loadUnit(List<Unit> units);

        void loadJurisdiction(JurisdictionBean bean);

        void onSucess();

        void onSucess(Unit unit);

        void selectType(int type);
    }

    interface Model extends IModel {
        Observable<BaseBean<JurisdictionBean>> getJurisdiction();

        Observable<BaseBean<List<Unit>>> unit();

        /**
         * Every field is a String except consumptiveSiteId, which is an int, and the response
         * carries no payload.
         */
        Observable<BaseBean> publishTask(String areas, int consumptiveSiteId, String moneyType, String receivingContact, String goodsList, String remarks, String contactRadio, String siteImg, String openTime, String endTime);
    }
}
