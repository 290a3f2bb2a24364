package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface JsonContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadUnit(List<Unit> list);

        void onSucess(Unit unit);

        void onSucess();

        void select(int position);

        void selects(int position);

        void loadJurisdiction(JurisdictionBean jurisdiction);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<Unit>>> unit();

        Observable<BaseBean> publishTask(int goodsType, String goodsName, String weight, double rangelatitude, double rangelongitude, String rangefromPlace, String rangetoPlace, String fromDate, String toDate, double tolatitude, double tolongitude, String secondaryClass, String orderType, String carSeriesId, String carLengthId, String carTypeId, String carModelId, String carStructId, String fromLabelId, String toLabelId, String remark, String loadingWay, String loadingNotice, String loadingOnName, String loadingOnMobile, String loadingOnCode, String loadingDownName, String loadingDownMobile, String loadingDownCode, String invoiceRequire, String invoiceType, String payType, String publishType, String onTheNet, String ok, String pickUpInTwoHours);

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
