/*
 * Declares a task publishing screen with outset and purpose ends. The Model loads units, fetches a
 * JurisdictionBean and posts the task, and the View has the same callbacks as JsonContract's View.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PostSupplierContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadUnit(List<Unit> list);

        void onSucess(Unit unitType);

        void onSucess();

        void select(int position);

        void selects(int position);

        void loadJurisdiction(JurisdictionBean jurisdictionBean);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<Unit>>> unit();

        /**
         * Takes 38 parameters in the same layout as JsonContract's publishTask, with appearanceId
         * and presentId inserted after receivingImg and before purposeProvince. Any change to the
         * slot positions has to match that insertion.
         */
        Observable<BaseBean> publishTask(int taskType, String outsetTitle, String outsetAddress, double outsetLongitude, double outsetLatitude, String purposeTitle, String purposeAddress, String startTime, String endTime, double purposeLongitude, double purposeLatitude, String distance, String carCount, String carClaim, String goodsId, String goodsName, String unitId, String unitName, String unitPrice, String consumptiveId, String consumptiveTaskId, String moneyType, String deliveryContact, String receivingContact, String remarks, String deliveryContactRadio, String receivingContactRadio, String areas, String province, String city, String deliveryImg, String receivingImg, String appearanceId, String presentId, String purposeProvince, String purposeCity, String purposeAreas, String specifyPhone);

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
